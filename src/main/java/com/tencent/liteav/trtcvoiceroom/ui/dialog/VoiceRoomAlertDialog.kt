/*
 * Non-cancelable alert built from a Bundle of strings. With one argument it shows content as the
 * message. With three arguments, title becomes the message, content and content2 label the two
 * confirm buttons, and the second button is made visible. Each button runs its own optional
 * callback and then dismisses.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.elsalix.base_lib.base.dialog.BaseDialogFragment
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogVoiceRoomAlertBinding

import kotlin.jvm.JvmStatic

class VoiceRoomAlertDialog : BaseDialogFragment<DialogVoiceRoomAlertBinding>() {
    val content by lazy {
        arguments?.getString("content")
    }

    val title by lazy {
        arguments?.getString("title")
    }

    val content2 by lazy {
        arguments?.getString("content2")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_room_alert
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initData() {
        // The presence of content2 selects two-button mode. If the three-argument factory is given
        // a null content2, it falls into single mode: content becomes the message and title is
        // never shown.
        if (content2 != null) {
            mBinding.tvConfirm2.visibility = View.VISIBLE
            mBinding.tvConfirm.text = content
            mBinding.tvConfirm2.text = content2
            mBinding.tvContent.text = title
        }else{
            mBinding.tvContent.text = content
        }

    }

    override fun initView(view: View) {

    }

    private var onConfirm: (() -> Unit)? = null
    fun setOnConfirm(onConfirm: (() -> Unit)?) {
        this.onConfirm = onConfirm
    }
    private var onConfirm2: (() -> Unit)? = null
    fun setOnConfirm2(onConfirm2: (() -> Unit)?) {
        this.onConfirm2 = onConfirm2
    }
    /**
     * Public var, unlike the other two callbacks, so it can be assigned directly.
     */
    var onCancel: (() -> Unit)? = null

    /**
     * 点击事件
     */
    override fun initAction() {
        // The callback runs before dismiss, so it still sees the dialog attached.
        mBinding.tvCancel.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        mBinding.tvConfirm2.setOnClickListener {
            onConfirm2?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the Dialog exists by then. The back key cannot cancel it, so
        // only the three buttons close it.
        dialog?.setCancelable(false)
    }

    companion object {

        @JvmStatic
        fun newInstance(content: String?): VoiceRoomAlertDialog {
            return VoiceRoomAlertDialog().apply {
                arguments = Bundle().apply {
                    this.putString("content", content)
                }
            }
        }
        /**
         * Two-button variant. content and content2 label the buttons, and title fills tvContent.
         */
        @JvmStatic
        fun newInstance(title:String,content: String?,content2: String?): VoiceRoomAlertDialog {
            return VoiceRoomAlertDialog().apply {
                arguments = Bundle().apply {
                    this.putString("title", title)
                    this.putString("content", content)
                    this.putString("content2", content2)
                }
            }
        }
    }
}
