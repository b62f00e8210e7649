/*
 * Reacts to a voice-room notice by its type code. Some codes close the given activity or all
 * stacked activities. Others show an official-communication dialog, in two cases only when the
 * notice names the signed-in user.
 */
package com.tencent.liteav.trtcvoiceroom.utils

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity

import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomNotify
import com.tencent.liteav.trtcvoiceroom.ui.dialog.DialogOfficialCommunication

/**
 * Creating an instance handles the notice right after the constructor returns (posted to the main
 * thread), so a listener set on the new instance is called; unknown types are ignored.
 */
class LiveBanUtils(val data : VoiceRoomNotify, val atx : FragmentActivity) {
    /**
     * Runs before screens close in the 101, 202, 207 and 208 cases, and after the dialog is
     * confirmed in the 201 case; when null, those paths just close.
     */
    private var onConfirmListener: (() -> Unit)? = null
    fun setOnConfirmListener(onConfirmListener: () -> Unit) {
        this.onConfirmListener = onConfirmListener
    }
    init {
        Handler(Looper.getMainLooper()).post { handle() }
    }

    private fun handle() {
        // 根据通知类型处理
        when (data.type) {
            "101" -> {
                onConfirmListener?.invoke()
               atx.finish()
            }
            "201" -> {
                // The dialog is shown only if the notice names the signed-in user, and the
                // activity closes only when that user confirms it.
                if (data.msgContent?.userId == UserModelManager.getUser().userId) {
                    DialogOfficialCommunication.newInstance(data.msgContent).apply {
                        // This is the dialog's own listener; the labelled reference reaches this
                        // class's listener, which runs before the activity finishes.
                        onConfirmListener = {
                            this@LiveBanUtils.onConfirmListener?.invoke()
                            atx.finish()
                        }
                    }
                        .show(
                            atx.supportFragmentManager,
                            "dialog"
                        )
                }
            }
            "102" -> {
                // Unlike 201, the dialog gets no confirm handler here, so the activity stays open.
                if (data.msgContent?.userId == UserModelManager.getUser().userId) {
                    DialogOfficialCommunication.newInstance(data.msgContent)
                        .show(
                            atx.supportFragmentManager,
                            "dialog"
                        )
                }
            }
            "202" -> {
                onConfirmListener?.invoke()
                // Finishes the activities held by ActivityStackManager rather than only atx.
                ActivityStackManager.getInstance().finishAllActivity()
            }
            "204", "205", "206" -> {
                // These codes show the dialog to any receiver, without the user-id check.
                DialogOfficialCommunication.newInstance(data.msgContent)
                    .show(
                        atx.supportFragmentManager,
                        "dialog"
                    )
            }
            "207", "208" -> {
                onConfirmListener?.invoke()
                ActivityStackManager.getInstance().finishAllActivity()

            }
        }
    }


}
