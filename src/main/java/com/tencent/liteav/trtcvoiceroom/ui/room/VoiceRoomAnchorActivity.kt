/*
 * Fills the room parameters from the party detail and creates the room under groupId. Only a
 * successful create sets the host's status. exitRoom clears that status before destroying the
 * room, rather than just exiting it.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import android.content.Context
import android.content.Intent
import com.ralvarel.money.elsalix.ui.chat.UserStatusUtils
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp

/**
 * The host's party room: creates the room (IM group + TRTC) and takes seat 0; leaving ends the party.
 * While it is open the host's IM status names the party, which the chat list's avatars open.
 */
class VoiceRoomAnchorActivity : VoiceRoomBaseActivity() {

    override fun openRoom() {
        val param = TRTCVoiceRoomDef.RoomParam()
        param.roomName = model?.partyName
        // Matches the screen's 9 seats.
        param.seatCount = 9
        // partyType 1 is the private party, as the status below shows, and it sets needRequest.
        param.needRequest = model?.partyType == 1
        trtcRoom.createRoom(groupId, param) { code, msg ->
            onRoomOpened(code, msg)
            if (code == 0) UserStatusUtils.setSelfStatus(if (model?.partyType == 1) "private_party" else "public_party", null)
        }
    }

    override fun exitRoom() {
        UserStatusUtils.setSelfStatus(null, null)
        trtcRoom.destroyRoom { _, _ -> }
    }

    companion object {
        @JvmStatic
        fun createRoom(context: Context?, model: VoiceRoomDetailResp) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, VoiceRoomAnchorActivity::class.java).putExtra(KEY_MODEL, model))
        }
    }
}
