package com.ralvarel.money.elsalix.ui.chat

import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMManager
import com.bralenia.elsalix.settle
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralenia.elsalix.R
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.bralenia.elsalix.tap
import com.google.gson.JsonObject
import com.ralvarel.money.elsalix.ui.live.Live.account
import com.ralvarel.money.elsalix.ui.live.Live.signIn
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Chat between two users over the IM stand-in: A writes from the chat screen, B reads after logging in. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /** The main screen's calls land within the test, so none of its screens acts on the next test's start. */
    @After
    fun settled() = settle()

    private val app = RuntimeEnvironment.getApplication()

    private fun id(u: JsonObject) = u["id"].asString

    private fun chat(uid: String) = Robolectric.buildActivity(ChatConversationActivity::class.java,
        Intent(app, ChatConversationActivity::class.java).putExtra("uid", uid)).setup().get()

    private fun send(to: JsonObject, text: String): ChatConversationActivity {
        val c = chat(id(to))
        c.footer.edContent.setText(text)
        tap(c.footer.ivSend)
        waitUntil { text in visibleTexts(c.window.decorView) }
        return c
    }

    /** B logs in through the main screen (its user sig comes from the backend). */
    private fun mainAs(b: JsonObject): NewMainActivity {
        signIn(b, im = false)
        return Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
    }

    @Test
    fun chatSendsTextAndPeerSeesHistory() {
        val a = account(); val b = account()
        signIn(a)
        val c = send(b, "hola B ${id(b)}")
        assertEquals("", c.footer.edContent.text.toString())
        signIn(b)
        val cb = chat(id(a))
        waitUntil { "hola B ${id(b)}" in visibleTexts(cb.window.decorView) }
    }

    @Test
    fun mainTabShowsUnreadAndOwnStatus() {
        val a = account(); val b = account()
        signIn(a)
        send(b, "one"); send(b, "two")
        val main = mainAs(b)
        val badge = main.findViewById<ViewGroup>(R.id.cl_msg).findViewById<TextView>(R.id.tv_new)
        waitUntil { badge.isShown && badge.text.toString() == "2" }
        val status = chat(id(b)).findViewById<TextView>(R.id.tv_status)
        waitUntil { status.text == app.getString(R.string.im_user_status_online) }
    }

    @Test
    fun conversationListShowsLastMessageWithUnread() {
        val a = account(); val b = account()
        signIn(a)
        send(b, "latest ${id(a)}")
        val main = mainAs(b)
        tap(main.findViewById(R.id.cl_msg))
        waitUntil { "latest ${id(a)}" in visibleTexts(main.window.decorView) }
        val row = rowOf(main.window.decorView, "latest ${id(a)}")!!.parent as View
        assertTrue(row.findViewById<View>(R.id.tv_new).isShown)
    }

    /** In the list's management mode the checked conversations are deleted, one of them scrolled off screen by then. */
    @Test
    fun deletesCheckedConversations() {
        val b = account()
        val senders = List(12) { account() }
        senders.forEach { signIn(it); V2TIMManager.getInstance().sendC2CTextMessage("hi from ${id(it)}", id(b), null) }
        val main = mainAs(b)
        tap(main.findViewById(R.id.cl_msg))
        val list = main.findViewById<RecyclerView>(R.id.ry_msg)
        waitUntil { (list.adapter?.itemCount ?: 0) >= senders.size }
        val count = list.adapter!!.itemCount
        tap(main.findViewById(R.id.tv_set))
        fun check(pos: Int): String {
            list.scrollToPosition(pos)
            var row: View? = null
            waitUntil { row = list.findViewHolderForAdapterPosition(pos)?.itemView; row?.findViewById<View>(R.id.check_box)?.isShown == true }
            tap(row!!.findViewById(R.id.check_box))
            return row!!.findViewById<TextView>(R.id.tv_last_message).text.toString()
        }
        val gone = listOf(check(0), check(count - 1))
        assertEquals(null, list.findViewHolderForAdapterPosition(0))
        tap(main.findViewById(R.id.tv_delete))
        waitUntil { list.adapter!!.itemCount == count - 2 }
        assertTrue(gone.none { it in visibleTexts(main.window.decorView) })
    }

    private fun rowOf(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rowOf(v.getChildAt(it), text) }
        else -> null
    }
}
