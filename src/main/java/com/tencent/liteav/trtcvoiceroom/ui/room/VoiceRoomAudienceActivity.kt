/*
 * When started by id, openRoom runs twice. The first time, without a model, it asks the server to
 * join the party named by the room_id extra. The detail then arrives through the partyDetail
 * observer, which sets the model and calls openRoom again; this time it enters the room under
 * groupId with 9 seats.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import android.content.Context
import android.content.Intent
import com.tencent.liteav.trtcvoiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp

/**
 * A listener's party room: joins the room without a seat (a seat is taken by tapping it).
 * Opened with the party's detail, or (test bench) with a bare room id: it joins by id, and the
 * detail that comes back opens the room.
 */
class VoiceRoomAudienceActivity : VoiceRoomBaseActivity() {

    override fun openRoom() {
        if (model == null) {
            // A missing extra reads as room id 0.
            mViewModel.joinParty(JoinRoomDetailReq(intent.getIntExtra(KEY_ROOM_ID, 0).toString()))
        } else {
            trtcRoom.enterRoom(groupId, 9) { code, msg -> onRoomOpened(code, msg) }
        }
    }

    companion object {
        private const val KEY_ROOM_ID = "room_id"

        @JvmStatic
        fun enterRoom(context: Context?, model: VoiceRoomDetailResp?) {
            context?.startActivity(Intent(context, VoiceRoomAudienceActivity::class.java).putExtra(KEY_MODEL, model))
        }

        @JvmStatic
        fun enterRoom(context: Context, roomId: Int, userId: String, appScene: Int) {
            context.startActivity(Intent(context, VoiceRoomAudienceActivity::class.java).putExtra(KEY_ROOM_ID, roomId))
        }
    }
}
