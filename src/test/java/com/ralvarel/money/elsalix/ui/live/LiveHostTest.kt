/*
 * Tests the host side of a live room against the backend over HTTP and the IM SDK. The cases are:
 * starting from the preview, seating a mic invitee, answering mic requests and ending the live,
 * passing a beauty value to MhDataManager, and the anchor agreement for the official channel. Most
 * tests create accounts and rooms through Live, sign the host in, and build LivePlayActivity with
 * the room id and the "create" extra. They then poll backend endpoints with waitUntil until the
 * server's state matches what the screen did. settle in @After lets pending calls finish.
 */
package com.ralvarel.money.elsalix.ui.live

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import com.elsalix.base_lib.storage.MMKVUtils
import com.mh.mhui.utils.MhDataManager
import com.ralvarel.money.elsalix.ui.live.dialog.BeautyDialog
import com.ralvarel.money.elsalix.ui.live.dialog.DialogAnchorPrivacy
import com.ralvarel.money.elsalix.ui.live.dialog.DialogLiveWheatUserList
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.elsalix.R
import com.google.gson.JsonObject
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.tencent.imsdk.v2.V2TIMManager
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.ralvarel.money.elsalix.ui.live.activity.AnchorPreviewActivity
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveHostTest {
    /** The host screens' calls land within the test, so none of their answers reaches the next test. */
    @After
    fun settled() = com.bralenia.elsalix.settle()

    /**
     * Start on the preview creates the room on the server and opens it as host, in the room's IM group; the
     * room settles with the host's quest on its strip, though the quest's name is wider than the strip.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths
    fun startsBroadcastFromPreview() {
        val anchor = Live.account()
        Live.signIn(anchor)
        val preview = Robolectric.buildActivity(AnchorPreviewActivity::class.java).setup().get()
        // Start creates the room on the server, then starts LivePlayActivity and finishes the
        // preview.
        tap(preview.findViewById(R.id.btn_start))
        var next: Intent? = null
        // Other activities may be started too, so the wait skips any intent that is not for
        // LivePlayActivity and keeps the first one that is.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == LivePlayActivity::class.java.name }?.also { next = it } != null }
        assertTrue(next!!.getBooleanExtra("create", false) && preview.isFinishing)
        val gid = next!!.getStringExtra(LivePlayActivity.LIVE_ROOM_ID)!!
        // The server's record of the room names the signed-in account as its main user.
        val detail = Live.post("api/broadcast/getDetail", mapOf("groupId" to gid), Live.token(anchor))["data"].asJsonObject
        assertEquals(anchor["id"].asInt, detail["mainUserId"].asInt)
        val room = Robolectric.buildActivity(LivePlayActivity::class.java, next).setup().get()
        // The room is ready once its progress bar is hidden and the host's nickname shows.
        waitUntil { !room.findViewById<View>(R.id.progressBar).isShown && anchor["nickName"].asString in visibleTexts(room.window.decorView) }
        // The first charm quest the server holds for the host; its name is looked up in the quest
        // view.
        val quest = Live.post("api/questRecord/getCharmQuest", emptyMap<String, Any>(), Live.token(anchor))["data"].asJsonArray[0].asJsonObject["questName"].asString
        var name: TextView? = null
        waitUntil { name = Live.findText(room.findViewById(R.id.quest_view), quest) as TextView?; name?.isShown == true }
        // Compares the painted width of the quest name with the laid-out width of the view that
        // shows it.
        assertTrue(name!!.paint.measureText(quest) > name!!.width)
        // Two seconds of main-looper time let delayed room work run before the room is closed on
        // the server.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Closes the room on the server so it does not stay open after the test.
        Live.post("api/broadcast/closeBroadcast", mapOf("groupId" to gid), Live.token(anchor))
    }

    /** A viewer accepts the host's invitation to the mic (on her phone); the host's room seats her. */
    @Test
    fun seatsInviteeWhoAccepts() {
        val (anchor, gid) = Live.openRoom()
        val viewer = Live.account()
        // The viewer joins the room on the server before the host's screen opens.
        Live.post("api/broadcast/inBroadcast", mapOf("groupId" to gid), Live.token(viewer))
        Live.signIn(anchor)
        val room = Robolectric.buildActivity(LivePlayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LivePlayActivity::class.java)
                .putExtra(LivePlayActivity.LIVE_ROOM_ID, gid).putExtra("create", true)).setup().get()
        waitUntil { !room.findViewById<View>(R.id.progressBar).isShown }
        val im = V2TIMManager.getSignalingManager()
        // The invitation is sent as the host's IM user, who was logged in by signIn just above;
        // its data carries the room id and the host's id.
        val invite = im.invite(viewer["id"].asString, """{"groupId":"$gid","userId":${anchor["id"]}}""", false, null, 0, null)
        // Logging in as the viewer plays her phone, so the accept below goes out from her.
        V2TIMManager.getInstance().login(viewer["id"].asString, "sig", null)
        im.accept(invite, """{"groupId":"$gid","userId":${viewer["id"]}}""", null)
        // The IM login goes back to the host, whose room must react to the acceptance by seating
        // the viewer.
        V2TIMManager.getInstance().login(anchor["id"].asString, "sig", null)
        // The server's mic list must hold exactly the viewer.
        waitUntil { Live.post("api/broadcast/getMicrophones", mapOf("groupId" to gid), Live.token(anchor))["data"].asJsonArray
            .map { it.asJsonObject["userId"].asInt } == listOf(viewer["id"].asInt) }
    }

    /** The host accepts one mic request, refuses another, then ends the live. */
    @Test
    fun hostAnswersMicRequestsAndEnds() {
        val (anchor, gid) = Live.openRoom()
        val ask = List(2) { Live.account() }
        // Two new accounts each ask the server for a mic seat before the host's screen opens.
        ask.forEach { Live.post("api/broadcast/upperMicrophonePosition", mapOf("groupId" to gid), Live.token(it)) }
        Live.signIn(anchor)
        val room = Robolectric.buildActivity(LivePlayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LivePlayActivity::class.java)
                .putExtra(LivePlayActivity.LIVE_ROOM_ID, gid).putExtra("create", true)).setup().get()
        waitUntil { room.findViewById<View>(R.id.iv_whea)?.isShown == true }
        // Each answer closes the list, so it is opened once per request; a row is clicked once the adapter has settled.
        fun answer(u: JsonObject, button: Int) {
            tap(room.findViewById(R.id.iv_whea))
            // The request list is a dialog fragment, found by Live.dialog at any depth.
            val list = Live.dialog(room, DialogLiveWheatUserList::class.java)
            val rv = Live.find(list, RecyclerView::class.java)!!
            var r: View? = null
            // A row is used only when the adapter has no pending updates and the holder has a
            // bound position (not -1), so the click lands on a bound row showing this user's
            // nickname.
            waitUntil { !rv.hasPendingAdapterUpdates() && (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { rv.getChildViewHolder(it).bindingAdapterPosition >= 0 &&
                    it.findViewById<TextView>(R.id.text_name).text == u["nickName"].asString }?.also { r = it } != null }
            r!!.findViewById<View>(button).performClick()
            waitUntil { !list.isAttachedToWindow }
            // Advances the main looper by 1100 ms, so work delayed by the answer runs before the
            // list is opened again.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        }
        answer(ask[0], R.id.tv_accept)
        answer(ask[1], R.id.tv_reject)
        // Some endpoints return an array in data and others an object holding list; both are
        // reduced to user ids.
        fun ids(path: String) = Live.post(path, mapOf("groupId" to gid), Live.token(anchor))["data"]
            .let { if (it.isJsonArray) it.asJsonArray else it.asJsonObject["list"].asJsonArray }.map { it.asJsonObject["userId"].asInt }
        // Once both answers are in, the request queue is empty and the mics hold only the accepted
        // user.
        waitUntil { ids("api/broadcast/getUpperMicrophonePosition").isEmpty() }
        assertEquals(listOf(ask[0]["id"].asInt), ids("api/broadcast/getMicrophones"))

        tap(room.findViewById(R.id.iv_close))
        // Confirming the alert ends the live, and the room then finishes.
        Live.dialog(room, VoiceRoomAlertDialog::class.java).findViewById<View>(R.id.tv_confirm2).performClick()
        waitUntil { room.isFinishing }
        // With the live ended, the server answers the refused user's canInBroadcast with status
        // "0".
        assertEquals("0", Live.post("api/broadcast/canInBroadcast", mapOf("groupId" to gid), Live.token(ask[1]))["status"].asString)
    }

    /** A beauty value picked in BeautyDialog on the preview reaches MhDataManager. */
    @Test
    fun beautyValueReachesRenderer() {
        Live.signIn(Live.account())
        val preview = Robolectric.buildActivity(AnchorPreviewActivity::class.java).setup().get()
        preview.findViewById<View>(R.id.btn_filter).performClick()
        val box = Live.dialog(preview, BeautyDialog::class.java)
        var label: View? = null
        waitUntil { label = Live.findText(box, preview.getString(R.string.beauty_mh_mopi)); label != null }
        var row = label!!
        // Climbs from the label to the view whose parent is the RecyclerView, which is the whole
        // item, and clicks it to select that item.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val bar = Live.find(box, SeekBar::class.java)!!
        waitUntil { bar.isShown }
        // Setting the bar to 70 gives a stored moPi of 7.
        bar.progress = 70
        assertEquals(7, MhDataManager.getInstance().meiYanValue.moPi)
    }

    /** Channel "official": start first opens the anchor agreement; cancelling leaves the box unticked, once it
     *  is agreed to, start goes ahead and the agreement is kept. */
    @Test
    @LazyApplication(LazyLoad.ON) // the app starts under the setting
    fun officialChannelNeedsAnchorAgreement() {
        // Set before anything touches the application; the finally below clears it even when an
        // assertion fails.
        System.setProperty("elsalix.channel", "official")
        try {
            Live.signIn(Live.account())
            val preview = Robolectric.buildActivity(AnchorPreviewActivity::class.java).setup().get()
            tap(preview.findViewById(R.id.btn_start))
            // The first start opens the agreement dialog; cancelling leaves the box unticked and
            // the preview open.
            tap(Live.dialog(preview, DialogAnchorPrivacy::class.java).findViewById(R.id.tv_cancel))
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
            assertTrue(!preview.findViewById<CheckBox>(R.id.cbox).isChecked && !preview.isFinishing)
            tap(preview.findViewById(R.id.btn_start))
            // Confirming ticks the box, but the preview stays open; only the next start goes
            // ahead.
            tap(Live.dialog(preview, DialogAnchorPrivacy::class.java).findViewById(R.id.tv_confrim))
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
            assertTrue(preview.findViewById<CheckBox>(R.id.cbox).isChecked && !preview.isFinishing)
            tap(preview.findViewById(R.id.btn_start))
            waitUntil { preview.isFinishing }
            // The agreement is kept in MMKV under AGREE_ANCHOR_PRIVACY.
            assertTrue(MMKVUtils.getInstance().getBoolean("AGREE_ANCHOR_PRIVACY", false))
        } finally { System.clearProperty("elsalix.channel") }
    }
}
