package com.ralvarel.money.elsalix.ui.live

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.bralenia.elsalix.R
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.waitUntil
import com.google.gson.JsonObject
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.live.fragment.LiveAudienceFragment
import com.ralvarel.money.elsalix.ui.live.fragment.LivePlayFragment
import com.ralvarel.money.elsalix.ui.live.fragment.MyFragmentStateAdapter
import android.os.Looper
import com.ralvarel.money.elsalix.ui.live.dialog.DialogLiveUserInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveViewerTest {
    @After
    fun reset() { com.bralenia.elsalix.settle(); LivePlayFragment.mIsSmall = false }

    private fun members(gid: String, tok: String) = Live.post("api/broadcast/pageMembers", mapOf("groupId" to gid), tok)["data"]
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["userId"].asInt }

    /** A viewer inside [anchor]'s room [gid], once the room shows its anchor. */
    private fun enter(anchor: JsonObject, gid: String, viewer: JsonObject): LivePlayActivity {
        Live.signIn(viewer)
        val room = Robolectric.buildActivity(LivePlayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LivePlayActivity::class.java).putExtra(LivePlayActivity.LIVE_ROOM_ID, gid)).setup().get()
        waitUntil { anchor["nickName"].asString in visibleTexts(room.window.decorView) && viewer["id"].asInt in members(gid, Live.token(anchor)) }
        return room
    }

    /** The small icon shrinks the room to picture-in-picture; closing the window leaves the room. */
    @Test
    fun shrinksToPictureInPictureAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val (anchor, gid) = Live.openRoom()
        val viewer = Live.account()
        val room = enter(anchor, gid, viewer)
        tap(room.findViewById(R.id.iv_samll))
        waitUntil { room.isInPictureInPictureMode && LivePlayFragment.mIsSmall }
        room.findViewById<View>(R.id.iv_small_close).performClick()
        waitUntil { viewer["id"].asInt !in members(gid, Live.token(anchor)) }
    }

    /** Swiping up leaves this room and enters the next one the server lists. */
    @Test
    fun swipesToNextRoom() {
        val (anchor, gid) = Live.openRoom()
        Live.openRoom()
        val viewer = Live.account()
        val room = enter(anchor, gid, viewer)
        val vp = Live.find(room.window.decorView, androidx.viewpager2.widget.ViewPager2::class.java)!!
        waitUntil { (vp.adapter?.itemCount ?: 0) >= 2 }
        vp.currentItem = 1
        val open = Live.post("api/broadcast/pageBroadcast", mapOf("page" to 1, "pageSize" to 100), Live.token(viewer))["data"]
            .asJsonObject["list"].asJsonArray.map { it.asJsonObject["groupId"].asString }
        waitUntil { viewer["id"].asInt !in members(gid, Live.token(viewer)) &&
            open.any { it != gid && viewer["id"].asInt in members(it, Live.token(viewer)) } }
    }

    /** Swiping far away and back (0→3→4→5→4→3→0) leaves each room and enters it again. */
    @Test
    fun swipesAwayAndBack() {
        val (anchor, gid) = Live.openRoom()
        repeat(6) { Live.openRoom() }
        val viewer = Live.account()
        val room = enter(anchor, gid, viewer)
        val vp = Live.find(room.window.decorView, androidx.viewpager2.widget.ViewPager2::class.java)!!
        waitUntil { (vp.adapter?.itemCount ?: 0) >= 6 }
        var left = gid
        for (i in listOf(3, 4, 5, 4, 3, 0)) {
            vp.currentItem = i
            val at = ((vp.adapter as MyFragmentStateAdapter).getFragment(i) as LiveAudienceFragment).liveData!!.groupId!!
            waitUntil { viewer["id"].asInt in members(at, Live.token(viewer)) && viewer["id"].asInt !in members(left, Live.token(viewer)) }
            left = at
        }
    }

    /** A viewer follows the anchor from the room header (the follow button goes away), posts a comment and opens
     *  the gift sheet from the anchor's card. */
    @Test
    fun followsAnchor() {
        val (anchor, gid) = Live.openRoom()
        val viewer = Live.account()
        val room = enter(anchor, gid, viewer)
        tap(room.findViewById(R.id.iv_follow))
        waitUntil { Live.post("api/broadcast/getDetail", mapOf("groupId" to gid), Live.token(viewer))["data"].asJsonObject["isFans"].asInt == 1 }
        waitUntil { !room.findViewById<View>(R.id.iv_follow).isShown }
        tap(room.findViewById(R.id.tv_send))
        val box = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        box.findViewById<android.widget.EditText>(R.id.edit_comment).setText("hello room")
        box.findViewById<View>(R.id.tv_post).performClick()
        waitUntil { "hello room" in visibleTexts(room.window.decorView) }
        // the anchor's card sends gifts in the viewer's name
        tap(room.findViewById(R.id.iv_anchor))
        val card = Live.dialog(room, DialogLiveUserInfo::class.java)
        waitUntil { anchor["nickName"].asString in visibleTexts(card) }
        card.findViewById<View>(R.id.iv_gift).performClick()
        Live.dialog(room, GiftDialog::class.java)
        assertEquals(viewer["nickName"].asString, Live.all(room.supportFragmentManager).filterIsInstance<GiftDialog>().single().req!!.fromName)
    }

    /** A room whose chat group is gone still opens: the viewer's join is tried again a few times, then given up. */
    @Test
    fun opensRoomWithoutChatGroup() {
        val (anchor, gid) = Live.openRoom()
        Live.signIn(anchor)
        V2TIMManager.getInstance().dismissGroup(gid, null)
        val room = enter(anchor, gid, Live.account())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(anchor["nickName"].asString in visibleTexts(room.window.decorView))
    }
}
