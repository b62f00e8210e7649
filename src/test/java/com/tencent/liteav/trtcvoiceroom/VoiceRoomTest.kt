package com.tencent.liteav.trtcvoiceroom

import android.app.Dialog
import android.Manifest
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralenia.elsalix.withSettings
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import com.elsalix.base_lib.debugtools.activity.ControlPanelActivity
import com.flyco.tablayout.SlidingTabLayout
import com.ralvarel.money.elsalix.ui.chat.ChatConversationActivity
import com.ralvarel.money.elsalix.ui.voiceroom.CreateContentDialog
import com.ralvarel.money.elsalix.ui.voiceroom.CreatePwdDialog
import com.ralvarel.money.elsalix.ui.voiceroom.CreateVoiceRoomDialog
import com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomTestActivity
import com.ralvarel.money.elsalix.ui.voiceroom.view.ContactMorePopup
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.trtcvoiceroom.ui.dialog.CommentKeyBoardDialog
import com.tencent.liteav.trtcvoiceroom.ui.dialog.DialogUserInfo
import com.tencent.liteav.trtcvoiceroom.ui.dialog.DialogUserList
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftBackHistoryDialog
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftTextPopup
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity
import org.junit.Assert.assertSame
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.elsalix.R
import com.ralvarel.money.elsalix.ui.main.find
import com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomUtils
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.fragment.GiftFragment
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.view.View
import android.webkit.WebView
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.visibleTexts
import com.bralenia.elsalix.waitUntil
import com.bralenia.elsalix.tap
import com.google.gson.Gson
import com.ralvarel.money.elsalix.ui.live.Live.account
import com.ralvarel.money.elsalix.ui.live.Live.all
import com.ralvarel.money.elsalix.ui.live.Live.find
import com.ralvarel.money.elsalix.ui.live.Live.post
import com.ralvarel.money.elsalix.ui.live.Live.signIn
import com.ralvarel.money.elsalix.ui.live.Live.token as tok
import com.google.gson.JsonObject
import com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomActivity
import com.ralvarel.money.elsalix.ui.web.WebJsHandlerHelper
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.KeyEvent
import com.tencent.trtc.TRTCCloud
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.elsalix.base_lib.storage.MMKVUtils
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationEffectsView
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationLuckyView
import com.tencent.liteav.trtcvoiceroom.view.effects.LuckyQueueManager
import com.tencent.liteav.trtcvoiceroom.view.effects.VideoQueueManager
import java.io.File
import java.time.Duration
import com.tencent.liteav.trtcvoiceroom.ui.webview.GameWebViewDialog
import com.tencent.liteav.trtcvoiceroom.ui.webview.WebJsHandlerHelper as GameJs

/** Voice rooms against the backend stand-in, with the IM user logged in as the app does. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun imLogin(u: JsonObject) {
        V2TIMManager.getInstance().initSDK(app, 1, null)
        V2TIMManager.getInstance().login(u["id"].asString, "sig", null)
    }

    /** A host with an open party (private with [code]) and its IM group. */
    private fun party(code: String? = null): Pair<JsonObject, JsonObject> {
        val host = account()
        val p = post("api/party/createParty", mapOf("partyManifesto" to "come in", "partyType" to if (code == null) 0 else 1,
            "partyCode" to code), tok(host))["data"].asJsonObject
        imLogin(host)
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, p["imId"].asString, "party", null as V2TIMValueCallback<String>?)
        return host to p
    }

    private fun web() = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent(app, WebViewActivity::class.java).putExtra("url", "about:blank")).setup().get()

    private fun h5(web: WebViewActivity = web()) =
        shadowOf(find(web.window.decorView, WebView::class.java)!!).getJavascriptInterface("H5Action") as WebJsHandlerHelper

    /** The dialog of the [T] the app shows last in [a] (also inside other fragments), once it is up. */
    private inline fun <reified T : DialogFragment> dlg(a: FragmentActivity): Dialog {
        lateinit var d: Dialog
        waitUntil { all(a.supportFragmentManager).filterIsInstance<T>().lastOrNull()?.dialog?.also { d = it } != null }
        return d
    }

    /** Lays [v] out on a phone-sized screen (bottom sheets and popups aren't laid out by the looper here). */
    private fun lay(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.let { find(it, TextView::class.java)?.text?.toString() }

    /** The H5 list's enterParty joins on the server and opens the first commit's VoiceRoomActivity, which enters the host's room. */
    @Test
    fun entersPartyFromH5() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        h5().enterParty(p.toString())
        val room = startNext()
        assertTrue(room is VoiceRoomActivity)
        waitUntil { visibleTexts(room.window.decorView).containsAll(listOf("Roomid:" + p["roomId"].asString, "come in")) }
        assertTrue(users(p, host).any { it["userId"].asString == me["id"].asString })
    }

    /** Enters [p] as a listener the way the chat list does (VoiceRoomUtils); a private party asks for its code first. */
    private fun enter(p: JsonObject, code: String? = null): VoiceRoomAudienceActivity {
        val web = web()
        VoiceRoomUtils(web, p["imId"].asString, p["partyType"].asInt)
        if (code != null) {
            shadowOf(Looper.getMainLooper()).idle()
            val d = (web.supportFragmentManager.fragments.last() as DialogFragment).requireDialog()
            val et = d.findViewById<EditText>(R.id.et_content); val submit = d.findViewById<View>(R.id.btn_submit)
            et.setText(code.dropLast(1)); assertFalse(submit.isEnabled)
            et.setText(code); assertTrue(submit.isEnabled)
            submit.performClick()
        }
        return startNext() as VoiceRoomAudienceActivity
    }

    /** A private party from the chat list takes exactly 3 digits, then opens the listener's room. */
    @Test
    fun entersPrivatePartyWithCode() {
        val (_, p) = party("123")
        signIn(account())
        val room = enter(p, "123")
        waitUntil { "Roomid:" + p["roomId"].asString in visibleTexts(room.window.decorView) }
    }

    /**
     * The gift dialog from the room's gift button, with the first tab's gift at [pos] picked. The dialog loads the balance
     * (shown in tv_coin) and the gift list on its own; sending checks the price against that balance, which is 0 until it
     * has come. So the pick waits until the dialog shows [balance] and has made its own first selection (GiftFragment.loadFinish).
     */
    private fun gift(room: VoiceRoomAudienceActivity, pos: Int, balance: Long): Dialog {
        tap(room.findViewById(R.id.iv_gift))
        val d = dlg<GiftDialog>(room)
        val gd = room.supportFragmentManager.findFragmentByTag("gift") as GiftDialog
        lateinit var f: GiftFragment
        waitUntil {
            lay(d.window!!.decorView)
            d.findViewById<TextView>(R.id.tv_coin).text.toString() == "$balance" &&
                room.supportFragmentManager.fragments.filterIsInstance<GiftFragment>().firstOrNull()?.also { f = it }
                    ?.let { it.adapter.itemCount > pos && gd.giftItem === it.adapter.getItem(0) } == true
        }
        val rv = find(f.requireView(), RecyclerView::class.java)!!
        lay(rv)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        assertSame(f.adapter.getItem(pos), gd.giftItem)
        return d
    }

    /** Opens the gift dialog [d]'s backpack (inventory) tab. */
    private fun backpack(d: Dialog) = (d.findViewById<SlidingTabLayout>(R.id.tab_layout).getTitleView(2).parent as View).performClick()

    /** [me] is out of party [p] on the server and out of its IM group (only the host is left in it). */
    private fun assertLeft(p: JsonObject, host: JsonObject, me: JsonObject) {
        assertTrue(users(p, host).none { it["userId"].asString == me["id"].asString })
        var members = 0
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(p["imId"].asString), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
            override fun onSuccess(r: List<V2TIMGroupInfoResult>) { members = r[0].groupInfo.memberCount }
            override fun onError(code: Int, desc: String?) {}
        })
        waitUntil { members == 1 }
    }

    private fun coins(u: JsonObject) = post("api/user/readUserMoney", emptyMap<String, Any>(), tok(u))["data"].asJsonObject["userMoney"].asLong

    private fun users(p: JsonObject, u: JsonObject) = post("api/party/pagePartyUser", mapOf("roomId" to p["roomId"].asString), tok(u))["data"]
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    /** A listener sends the host a 10-coin gift from the gift button; the server takes the coins. */
    @Test
    fun sendsGiftToHost() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val (_, p) = party()
        val me = account()
        Backend.server.grantCoins(me["id"].asInt, 10)
        signIn(me)
        val d = gift(enter(p), 1, 10)
        d.findViewById<View>(R.id.tv_send).performClick()
        waitUntil { coins(me) == 0L }
    }

    private fun seat(p: JsonObject, host: JsonObject, u: JsonObject) =
        users(p, host).single { it["userId"].asString == u["id"].asString }["position"]?.takeUnless { it.isJsonNull }?.asInt

    /** Taps seat [i] of [room] once its grid has settled (showing [u] there); a taken seat opens its user's card, once loaded. */
    private fun tapSeat(room: FragmentActivity, i: Int, u: JsonObject? = null): Dialog? {
        val rv = room.findViewById<RecyclerView>(R.id.rv_seat)
        waitUntil { !rv.hasPendingAdapterUpdates() && rv.findViewHolderForAdapterPosition(i)?.takeIf { it.bindingAdapterPosition >= 0 }
            ?.let { u == null || u["nickName"].asString in visibleTexts(it.itemView) } == true }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        return u?.let { card(room, it) }
    }

    private fun card(a: FragmentActivity, u: JsonObject) = dlg<DialogUserInfo>(a).also { d ->
        waitUntil { u["nickName"].asString in visibleTexts(d.window!!.decorView) }
    }

    /** Clicks [id] on card [d], which closes itself. */
    private fun act(d: Dialog, id: Int) {
        d.findViewById<View>(id).performClick()
        waitUntil { !d.isShowing }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A listener taps an empty seat and is seated there on the server; tapping their own seat takes them off the mic again. */
    @Test
    fun takesAndLeavesSeat() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        tapSeat(room, 2)
        waitUntil { seat(p, host, me) == 2 }
        waitUntil { me["nickName"].asString in visibleTexts(room.findViewById(R.id.rv_seat)) }
        tapSeat(room, 2)
        waitUntil { seat(p, host, me) == null }
    }

    /**
     * The host's moderation: in the host's own room, a seated listener's card mutes them and takes them off the mic (the server's notice empties the seat in the grid);
     * the room's user list lists the party's users from the server, and a card opened from it kicks the listener out.
     */
    @Test
    fun hostMutesUnseatsAndKicks() {
        val (host, p) = party()
        val me = account()
        post("api/party/importParty", mapOf("roomId" to p["imId"].asString), tok(me))
        post("api/party/wheatServing", mapOf("roomId" to p["roomId"].asString, "position" to 2), tok(me))
        signIn(host)
        val detail = post("api/party/createParty", mapOf("partyManifesto" to "come in"), tok(host))["data"]
        VoiceRoomAnchorActivity.createRoom(web(), Gson().fromJson(detail, VoiceRoomDetailResp::class.java))
        val room = startNext() as VoiceRoomAnchorActivity
        act(tapSeat(room, 2, me)!!, R.id.bl_mute)
        waitUntil { post("api/party/getDetail", mapOf("roomId" to p["roomId"].asString), tok(host))["data"].asJsonObject["positions"].asJsonArray[2].asJsonObject["status"].asInt == 1 }
        act(tapSeat(room, 2, me)!!, R.id.bl_out)
        waitUntil { seat(p, host, me) == null }
        waitUntil { me["nickName"].asString !in visibleTexts(room.findViewById(R.id.rv_seat)) }
        tap(room.findViewById(R.id.tv_popularity))
        val rv = find(dlg<DialogUserList>(room).window!!.decorView, RecyclerView::class.java)!!
        waitUntil { lay(rv); visibleTexts(rv).containsAll(listOf(host["nickName"].asString, me["nickName"].asString)) && !rv.hasPendingAdapterUpdates() }
        val row = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .single { me["nickName"].asString in visibleTexts(it.itemView) && it.bindingAdapterPosition >= 0 }
        row.itemView.findViewById<View>(R.id.image_profile).performClick()
        act(card(room, me), R.id.bl_kick_user)
        waitUntil { users(p, host).none { it["userId"].asString == me["id"].asString } }
    }

    /** A room message shows in the room's list; leaving takes the listener out of the party and its IM group and closes the room. */
    @Test
    fun sendsMessageThenLeaves() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        tap(room.findViewById(R.id.tv_send))
        val c = dlg<CommentKeyBoardDialog>(room)
        c.findViewById<EditText>(R.id.edit_comment).setText("hola " + me["id"])
        c.findViewById<View>(R.id.tv_post).performClick()
        val msgs = room.findViewById<View>(R.id.rv_im_msg)
        waitUntil { visibleTexts(msgs).any { it.endsWith(": hola " + me["id"]) } }
        tap(room.findViewById(R.id.iv_out))
        waitUntil { room.isFinishing }
        assertLeft(p, host, me)
    }

    /** Taps [id] on dialog [d], laid out on a phone-sized screen, through its window. */
    private fun tapIn(d: Dialog, id: Int) {
        lay(d.window!!.decorView)
        tap(d.findViewById(id))
    }

    /** Closes sheet [d] with its close button. */
    private fun close(d: Dialog) {
        tapIn(d, R.id.ic_close)
        waitUntil { !d.isShowing }
    }

    /** The top and bottom of [v] in its window. */
    private fun span(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1].let { it to it + v.height }

    /**
     * The H5 page's createParty (for a verified user) opens the dialog, which its close button closes; manifesto and a
     * private code (the code sheet's close keeps the party public) give the host's room, whose seats sit between the
     * manifesto and the messages.
     */
    @Test
    fun createsPrivateParty() {
        val me = account()
        post("api/user/setAuthentication", emptyMap<String, Any>(), tok(me))
        signIn(me)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val web = web()
        h5(web).createParty(null)
        close(dlg<CreateVoiceRoomDialog>(web))
        h5(web).createParty(null)
        val c = dlg<CreateVoiceRoomDialog>(web)
        c.findViewById<View>(R.id.tv_content).performClick()
        dlg<CreateContentDialog>(web).run { findViewById<EditText>(R.id.et_content).setText("sing with me"); findViewById<View>(R.id.btn_submit).performClick() }
        fun pickPrivate(): Dialog {
            tapIn(c, R.id.cl_public)
            val popup = find(web.findViewById(android.R.id.content), ContactMorePopup::class.java)!!
            lay(popup)
            popup.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            return dlg<CreatePwdDialog>(web)
        }
        close(pickPrivate())
        assertEquals(app.getString(R.string.fiesta_p_blica), c.findViewById<TextView>(R.id.tv_public).text.toString())
        pickPrivate().run { findViewById<EditText>(R.id.et_content).setText("456"); findViewById<View>(R.id.btn_submit).performClick() }
        assertEquals(app.getString(R.string.fiesta_privada), c.findViewById<TextView>(R.id.tv_public).text.toString())
        c.findViewById<View>(R.id.btn_submit).performClick()
        val room = startNext()
        assertTrue(room is VoiceRoomAnchorActivity)
        waitUntil { "sing with me" in visibleTexts(room.window.decorView) }
        val seats = span(room.findViewById(R.id.rv_seat))
        assertTrue(span(room.findViewById(R.id.tv_describe)).second <= seats.first && seats.second <= span(room.findViewById(R.id.rv_im_msg)).first)
        val party = post("api/party/pageParty", emptyMap<String, Any>(), tok(me))["data"].asJsonObject["list"].asJsonArray
            .map { it.asJsonObject }.single { it["homeId"].asString == me["id"].asString }
        assertEquals(1, party["partyType"].asInt)
    }

    /** The host's avatar opens the user card; follow, once the card has loaded, is kept on the server; report opens the
     *  feedback page, gift the gift dialog for the host, chat the conversation with the host. */
    @Test
    fun userCardActions() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        tap(room.findViewById(R.id.iv_anchor_head))
        val d = card(room, host)
        d.findViewById<View>(R.id.button_follow).performClick()
        waitUntil { post("api/fans/getMyFollowAndFansNum", emptyMap<String, Any>(), tok(me))["data"].asJsonObject["followNum"].asInt == 1 }
        d.findViewById<View>(R.id.button_report).performClick()
        assertTrue(shadowOf(app).nextStartedActivity.getStringExtra("url")!!.endsWith("/feed_back"))
        d.findViewById<View>(R.id.iv_gift).performClick()
        dlg<GiftDialog>(room)
        val g = all(room.supportFragmentManager).filterIsInstance<GiftDialog>().single().req!!
        assertEquals(host["id"].asInt to host["nickName"].asString, g.tarUserId to g.toName)
        d.findViewById<View>(R.id.tv_chat).performClick()
        assertEquals(host["id"].asString, (startNext() as ChatConversationActivity).UID)
    }

    /** The inventory tab's tip opens the backpack history, which lists the records the server keeps. */
    @Test
    fun backpackHistoryListsRecords() {
        val (_, p) = party()
        val me = account()
        post("api/giftDetail/saveHotGift", emptyMap<String, Any>(), tok(me))
        signIn(me)
        val room = enter(p)
        backpack(gift(room, 0, coins(me)))
        find(room.findViewById(android.R.id.content), GiftTextPopup::class.java)!!.findViewById<View>(R.id.tv_name).performClick()
        val h = dlg<GiftBackHistoryDialog>(room).window!!.decorView
        waitUntil { lay(h); visibleTexts(h).containsAll(listOf("Rose x10", "Heart x1", "daily benefits")) }
    }

    /** The debug panel opens the voice-room test bench; its share button shows the user's link (with the manifest's OpenInstall key), its banner shows. */
    @Test
    @LazyApplication(LazyLoad.ON)
    fun testBenchSharesAndShowsBanner() = withSettings("elsalix.debug" to "true") {
        val me = account()
        signIn(me)
        Robolectric.buildActivity(ControlPanelActivity::class.java).setup().get().findViewById<View>(R.id.btnOpenWeb).performClick()
        val bench = startNext() as VoiceRoomTestActivity
        bench.findViewById<View>(R.id.btn_start_party).performClick()
        bench.findViewById<View>(R.id.btn_get_party).performClick()
        waitUntil { visibleTexts(bench.window.decorView).let { t -> "fsfsfsfs" in t && "https://app-elsalixkey.openinstall.io/page/elsalixkey/js-test?shareCode=${me["id"]}&type=anchor" in t } }
    }

    /**
     * Gift rules: no gift to yourself (the host in their own party); too few coins opens the recharge page. Nothing is sent.
     * An empty backpack shows its list's empty view, with no block notice over it.
     */
    @Test
    fun giftRules() {
        val (host, p) = party()
        signIn(host)
        gift(enter(p), 1, coins(host)).findViewById<View>(R.id.tv_send).performClick()
        waitUntil { toast() == app.getString(R.string.los_regalos_no_pueden_darse_a_uno_mismo) }
        val me = account()
        signIn(me)
        val room = enter(p)
        val d = gift(room, 1, 0)
        d.findViewById<View>(R.id.tv_send).performClick()
        waitUntil { shadowOf(app).nextStartedActivity?.getStringExtra("url")?.endsWith("/charge") == true }
        assertEquals(0L, coins(me))
        backpack(d)
        waitUntil { all(room.supportFragmentManager).filterIsInstance<GiftFragment>().singleOrNull { it.gId == -1 }?.view
            ?.let { it.findViewById<View>(R.id.iv_empty).isShown && app.getString(R.string.block_desc) !in visibleTexts(it) } == true }
    }

    /**
     * The gift effect queues as the live room drives them: lucky wins (each plays the stored lucky clip) and big gifts (a
     * banner each, then each gift's own effect clip) queued while one plays are shown in order, one at a time, until drained.
     */
    @Test
    fun effectQueuesPlayInOrder() {
        val played = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo() }
        app.applicationInfo.processName = app.packageName // WorkManager (the effect clips' download) runs in the default process only
        val a = web()
        MMKVUtils.getInstance().putString("LUCKYMP4", "/lucky.mp4")
        val lv = AnimationLuckyView(a)
        val lucky = LuckyQueueManager(lv)
        lv.setUp(a)
        var luckyEnds = 0
        lucky.setOnAnimationEnd { luckyEnds++ }
        val ev = AnimationEffectsView(a)
        val video = VideoQueueManager(ev)
        video.setUp(a)
        var videoEnds = 0
        video.setOnAnimationEnd { videoEnds++ }
        val clips = listOf("a", "b").map { File(a.getExternalFilesDir(null), "$it.mp4").apply { createNewFile() } }
        listOf("a", "b", "c").forEach { lucky.addVideo(SendGiftReq(fromName = it)) }
        listOf("a", "b").forEach { video.addVideo(SendGiftReq(fromName = it, icon = "https://cdn.example/$it.mp4")) }
        val shown = listOf(mutableListOf<String>(), mutableListOf())
        waitUntil(30_000) {
            listOf<TextView>(lv.binding.tvFrom, ev.binding.tvFrom).forEachIndexed { i, v ->
                if (shown[i].lastOrNull() != v.text.toString()) shown[i] += v.text.toString()
            }
            luckyEnds == 1 && videoEnds > 0 && ev.binding.clContent.visibility == View.GONE
        }
        assertEquals(listOf(listOf("a", "b", "c"), listOf("a", "b")), shown)
        assertEquals(List(3) { DataSource.toDataSource("/lucky.mp4") }, played.filter { it == DataSource.toDataSource("/lucky.mp4") })
        assertEquals(clips.map { DataSource.toDataSource(it.path) }, played.filter { it != DataSource.toDataSource("/lucky.mp4") })
    }

    /** Polls [c] in real time, the room's clock standing still. */
    private fun poll(c: () -> Boolean) { repeat(400) { if (c()) return; Thread.sleep(25) }; assertTrue(c()) }

    /** The room beats to the server every 30 s (the party's user list shows the listener's last beat); none before. */
    @Test
    fun roomSendsHeartbeat() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        enter(p)
        fun beat() = users(p, host).single { it["userId"].asString == me["id"].asString }["lastBeat"]?.takeUnless { it.isJsonNull }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        Thread.sleep(300)
        assertEquals(null, beat())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        poll { beat() != null }
    }

    /** The room's game button opens the game dialog; its page's openBox opens the party's box for the user, onDismiss closes it. */
    @Test
    fun gameDialogOpensBox() {
        val (_, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        tap(room.findViewById(R.id.iv_monster))
        val d = dlg<GameWebViewDialog>(room)
        lateinit var wv: WebView
        waitUntil { d.window!!.decorView.let { find(it, WebView::class.java) }?.also { wv = it } != null }
        val js = shadowOf(wv).getJavascriptInterface("H5Action") as GameJs
        fun box() = post("api/user/getUserInfo", mapOf("tarUserId" to me["id"].asInt, "roomId" to p["roomId"].asString), tok(me))["data"].asJsonObject["openBoxStauts"].asInt
        assertEquals(0, box())
        js.openBox("{}")
        poll { box() == 1 }
        js.onDismiss("{}")
        waitUntil { !d.isShowing }
    }

    private fun trtc(field: String) = TRTCCloud.sharedInstance(app).let { t -> t.javaClass.getDeclaredField(field).apply { isAccessible = true }.getBoolean(t) }

    /** A seated listener the host mutes stops sending, and once the host takes her off the mic her audio stops (the server's notices reach her room). */
    @Test
    fun listenerMutedAndUnseatedStopsSending() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        val rv = room.findViewById<RecyclerView>(R.id.rv_seat)
        waitUntil { !rv.hasPendingAdapterUpdates() && rv.findViewHolderForAdapterPosition(2) != null }
        tap(rv.findViewHolderForAdapterPosition(2)!!.itemView)
        waitUntil { seat(p, host, me) == 2 && trtc("localAudio") }
        post("api/party/silence", mapOf("silenceUserId" to me["id"].asInt), tok(host))
        waitUntil { trtc("localAudioMuted") }
        post("api/party/outWheatServing", mapOf("roomId" to p["roomId"].asString, "outUserId" to me["id"].asInt), tok(host))
        waitUntil { !trtc("localAudio") }
    }

    /** The back key takes the listener out of the party and its IM group, as the leave button does. */
    @Test
    fun backLeavesParty() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        waitUntil { "Roomid:" + p["roomId"].asString in visibleTexts(room.window.decorView) }
        for (a in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) room.window.decorView.dispatchKeyEvent(KeyEvent(a, KeyEvent.KEYCODE_BACK))
        waitUntil { room.isFinishing }
        assertLeft(p, host, me)
    }

    /** A lucky gift that wins the prize pool plays the lucky effect in the room (the server's gift notice to the room's group). */
    @Test
    fun luckyGiftShowsEffect() {
        val (host, p) = party()
        val me = account()
        signIn(me)
        val room = enter(p)
        Backend.server.grantCoins(me["id"].asInt, 1000) // a win comes once in seven 5-coin sends
        MMKVUtils.getInstance().putString("LUCKYMP4", "/lucky.mp4") // stored by the main screen
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val gift = mapOf("giftId" to 4, "number" to 1, "tarUserId" to host["id"].asInt, "homeownerId" to host["id"].asInt, "groupId" to p["imId"].asString)
        while (!post("api/giftDetail/giveGifts", gift, tok(me))["data"].asJsonObject["winPrize"].asBoolean) Unit
        // the clip may end (and hide the view) within the same frame, so the win is read from what the view was given
        waitUntil { room.findViewById<View>(R.id.lucky_view).find(TextView::class.java).any { it.text == me["nickName"].asString } }
    }
}
