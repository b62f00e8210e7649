package com.tencent.liteav.trtcvoiceroom.ui.room

import android.content.Context
import android.content.Intent
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp

/**
 * The host's party room: creates the room (IM group + TRTC) and takes seat 0; leaving ends the party.
 */
class VoiceRoomAnchorActivity : VoiceRoomBaseActivity() {

    override fun openRoom() {
        val param = TRTCVoiceRoomDef.RoomParam()
        param.roomName = model?.partyName
        param.seatCount = 9
        param.needRequest = model?.partyType == 1
        trtcRoom.createRoom(groupId, param) { code, msg -> onRoomOpened(code, msg) }
    }

    override fun leave() {
        mViewModel.leaveParty(com.tencent.liteav.trtcvoiceroom.req.LeavePartyReq(roomId))
        trtcRoom.destroyRoom { _, _ -> }
    }

    companion object {
        @JvmStatic
        fun createRoom(context: Context?, model: VoiceRoomDetailResp) {
            context?.startActivity(Intent(context, VoiceRoomAnchorActivity::class.java).putExtra(KEY_MODEL, model))
        }
    }
}
