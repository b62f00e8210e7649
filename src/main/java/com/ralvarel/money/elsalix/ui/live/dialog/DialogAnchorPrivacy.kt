/*
 * A consent dialog shown before going live. It renders a two-part coloured prompt, and tapping the
 * prompt opens the agreement page in WebViewActivity. Confirm and cancel report the choice through
 * the onClick callback and then dismiss. The close icon dismisses without calling the callback, so
 * the caller gets no answer in that case.
 */
package com.ralvarel.money.elsalix.ui.live.dialog

import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.bralenia.elsalix.databinding.DialogLoginAgreeBinding
import com.elsalix.base_lib.base.dialog.BaseDialogFragment
import com.elsalix.base_lib.util.ColorUtils
import com.mh.mhui.R
import com.ralvarel.money.elsalix.ui.web.WebViewActivity

class DialogAnchorPrivacy : BaseDialogFragment<DialogLoginAgreeBinding>() {

    /**
     * The caller sets this before the user taps. If it is left null, the buttons only dismiss the
     * dialog.
     */
    var onClick: ((Boolean) -> Unit)? = null

    override fun initView(view: View) {
        mBinding?.let {
            // SpanUtils styles each appended segment with the colour set after it, so the first
            // segment is dark and the bracketed agreement title is teal.
            SpanUtils.with(it.tvContent)
                .append("开播即同意")
                .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                .append("《主播开播协议》")
                .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                .create()
        }
    }

    override fun initData() {
        mBinding.tvConfrim.text = "同意并开播"
        mBinding.tvCancel.text = "取消"
    }

    override fun initAction() {

        mBinding.run {
            tvConfrim.setOnClickListener {
                // The callback runs before dismiss(), so the caller receives the choice while the
                // dialog is still attached.
                onClick?.invoke(true)
                dismiss()
            }

            tvCancel.setOnClickListener {
                onClick?.invoke(false)
                dismiss()
            }

            icClose.setOnClickListener {
                dismiss()
            }

            tvContent.setOnClickListener {
                WebViewActivity.start(requireActivity(), "https://agreement.example/pages/common/broadcast")
            }
        }
    }

    override fun getLayoutId() = com.bralenia.elsalix.R.layout.dialog_login_agree
}
