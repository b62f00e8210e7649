/*
 * Checks user search. Typing into the box queries the server, and matches appear as rows whose
 * avatar opens a user card and whose action button follows or unfollows. Follow counts are
 * confirmed on the server through api. Clearing the box shows the search history. The second test
 * opens a live anchor found by search, and it also covers the guard driven by the static
 * LivePlayFragment.mIsSmall, which is always reset in a finally block.
 */
package com.ralvarel.money.elsalix.ui.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bralenia.elsalix.settle
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.R
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.ui.main.api
import com.ralvarel.money.elsalix.ui.main.login
import com.ralvarel.money.elsalix.ui.live.Live
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.live.fragment.LivePlayFragment
import com.tencent.liteav.trtcvoiceroom.ui.dialog.DialogUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchUserTest {
    /** Typing a nickname lists the match (its card offers no gift); its action button follows it on the server (the
     *  row then offers Unfollow, which unfollows) and keeps the word in history. */
    @Test
    fun searchFollowAndHistory() {
        // Created with store = false, so the later login is the user who searches.
        val other = login("tm-search-b", store = false)
        // The nickname is typed below in lower case, so a match shows that the search ignores
        // case.
        api("api/user/edit", other.currentToken, "nickName", "Zorbatmq")
        val me = login("tm-search-a")
        val a = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val box = a.findViewById<EditText>(R.id.edit_search)
        box.setText("zorbatmq")
        waitUntil { visibleTexts(a.window.decorView).contains("Zorbatmq") }
        // Looked up on each call, because the row's views can be rebound as the list updates.
        fun action() = a.findViewById<TextView>(R.id.tv_action)
        settle() // the first page's load (its loading cover over the list) has landed
        // the found user's card (from the avatar) offers no gift outside a room
        tap(a.findViewById(R.id.ivAvatar))
        waitUntil { a.supportFragmentManager.findFragmentByTag("userInfo")?.view != null }
        val card = a.supportFragmentManager.findFragmentByTag("userInfo") as DialogUserInfo
        // Outside a room, the user card's gift button is GONE.
        assertEquals(View.GONE, card.requireView().findViewById<View>(R.id.iv_gift).visibility)
        // dismissNow removes the card synchronously, so the next tap reaches the row and not the
        // card.
        card.dismissNow()
        tap(action())
        // The follow is confirmed on the server first; the button's text changes after that.
        waitUntil { api("api/fans/getMyFollowAndFansNum", me.currentToken).asJsonObject["followNum"].asInt == 1 }
        waitUntil { action().text == a.getString(R.string.unfollow) }
        tap(action())
        waitUntil { action().text == a.getString(R.string.follow) }
        assertEquals(0, api("api/fans/getMyFollowAndFansNum", me.currentToken).asJsonObject["followNum"].asInt)
        // An empty box shows the history, where the word appears exactly as it was typed.
        box.setText("")
        waitUntil { visibleTexts(a.window.decorView).contains("zorbatmq") }
        // fl_other is visible once the history is shown.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fl_other).visibility)
    }

    /** A found user who is live opens the live room, but not while another room is minimised. */
    @Test
    fun opensLiveUnlessRoomMinimised() {
        val (anchor, gid) = Live.openRoom()
        // The nanoTime suffix keeps names apart across runs. For example, 1234567890 % 100000 =
        // 67890 gives "Livetmq67890".
        val name = "Livetmq${System.nanoTime() % 100000}"
        api("api/user/edit", Live.token(anchor), "nickName", name)
        login("tm-search-c")
        val a = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.edit_search).setText(name)
        // Walks up from a row's avatar to the enclosing RecyclerView.
        val rv = a.findViewById<View>(R.id.ivAvatar).parent.let { var v = it; while (v !is RecyclerView) v = v.parent; v }
        // Only a row that is bound to a real adapter position, has no pending adapter updates and
        // shows the name is accepted, so a recycled or stale view is never clicked.
        fun avatar(): View? = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull {
            !rv.hasPendingAdapterUpdates() && rv.getChildViewHolder(it).bindingAdapterPosition >= 0 && visibleTexts(it).contains(name)
        }?.findViewById(R.id.ivAvatar)
        waitUntil { avatar() != null }
        // mIsSmall is static. Setting it marks a room as minimised, and the finally block clears
        // it even if an assertion fails.
        LivePlayFragment.mIsSmall = true
        try {
            avatar()!!.performClick()
            waitUntil { visibleTexts(a.window.decorView).contains(a.getString(R.string.ing_live_plz)) }
            // The click was refused: the message is shown and no activity was started.
            assertNull(shadowOf(a).nextStartedActivity)
        } finally { LivePlayFragment.mIsSmall = false }
        // Advances the main looper's clock by 1100 ms, so delayed work left by the first click
        // runs before the second click.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        avatar()!!.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(LivePlayActivity::class.java.name, next.component!!.className)
        // The room id extra equals the group id that openRoom returned.
        assertEquals(gid, next.getStringExtra(LivePlayActivity.LIVE_ROOM_ID))
    }
}
