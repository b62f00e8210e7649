/*
 * Enters a voice room only after a group-info lookup confirms that the room still exists. The
 * public enterRoom turns the room ID into a string, and for a confirmed room runs the caller's
 * callback first and then opens the audience screen from the current activity; a missing room or a
 * failed lookup shows a long toast instead, and neither step runs.
 */
package com.tencent.liteav.trtcvoiceroom

import android.content.Context
import android.util.Log
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomDetailResp
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.qcloud.tuicore.util.ToastUtil

class RoomUtils {

    companion object {

        fun enterRoom(model: VoiceRoomDetailResp, onSuccess: () -> Unit) {
            enterRoom(model.roomId.toString()) {
                onSuccess.invoke()
                // The current activity from the stack manager is cast to Context, so an activity
                // must be on the stack when the lookup returns.
                VoiceRoomAudienceActivity.enterRoom(
                    ActivityStackManager.getInstance().currentActivity as Context,
                    model
                )
            }

        }

        private fun enterRoom(roomIdStr: String, onSuccess: () -> Unit) {
            // 根据房间ID，查询房间是否存在
            VoiceRoomManager.getInstance()
                .getGroupInfo(roomIdStr, object : VoiceRoomManager.GetGroupInfoCallback {
                    override fun onSuccess(result: V2TIMGroupInfoResult) {
                        if (isRoomExist(result)) {
                            onSuccess.invoke()
                        } else {
                            ToastUtil.toastLongMessage("La fiesta ha terminado")
                        }
                    }

                    override fun onFailed(code: Int, msg: String) {
                        ToastUtil.toastLongMessage(msg)
                    }
                })
        }

        private fun isRoomExist(result: V2TIMGroupInfoResult?): Boolean {
            if (result == null) {
                Log.e("ChooseGenderActivity", "room not exist result is null")
                return false
            }
            return result.resultCode == 0
        }
    }
}
