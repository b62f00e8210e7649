/*
 * Shows a login consent dialog whose text links to the service and privacy agreements and reports
 * the user's choice. BaseDialogFragment inflates the layout named by getLayoutId, then initView
 * builds the styled text and initAction wires the buttons. The two ClickableSpan fields are
 * created along with the fragment, so they already exist when initView uses them. The caller sets
 * onClick before showing the dialog to learn whether the user accepted.
 */
package com.ralvarel.money.elsalix.ui.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.bralenia.elsalix.databinding.DialogLoginAgreeBinding
import com.elsalix.base_lib.base.dialog.BaseDialogFragment
import com.elsalix.base_lib.util.ColorUtils
import com.mh.mhui.R
import com.ralvarel.money.elsalix.ui.web.WebActivity

class DialogAgree : BaseDialogFragment<DialogLoginAgreeBinding>() {
    override fun getLayoutId(): Int {
        return com.bralenia.elsalix.R.layout.dialog_login_agree
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        mBinding?.apply {
            // Alternates grey plain text with teal agreement titles. Each setForegroundColor,
            // setClickSpan and setQuoteColor call applies to the piece appended just before it,
            // and create puts the finished text on tvContent.
            SpanUtils.with(tvContent)
                .append(getString(com.bralenia.elsalix.R.string.all_registrarse)).setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_B1B1B1
                    )
                )
                .append(getString(com.bralenia.elsalix.R.string.Acuerdo_de_servicio))
                .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                .setClickSpan(clickableSpan1)
                .setQuoteColor(ColorUtils.getColor(R.color.color_transparent))
                .append(getString(com.bralenia.elsalix.R.string.y_la)).setForegroundColor(
                    ColorUtils.getColor(
                        R.color.color_B1B1B1
                    )
                )
                .append(getString(com.bralenia.elsalix.R.string.privacy_agreement))
                .setForegroundColor(ColorUtils.getColor(R.color.color_02D6C7))
                .setClickSpan(clickableSpan2)
                .setQuoteColor(ColorUtils.getColor(R.color.color_transparent))
                .create()
        }
    }

    override fun initAction() {
        mBinding!!.apply {
            tvConfrim.setOnClickListener {
                // The callback runs before dismiss, with true for accept and false for decline; if
                // onClick is null the tap only closes the dialog.
                onClick?.invoke(true)
                dismiss()
            }

            tvCancel.setOnClickListener {
                onClick?.invoke(false)
                dismiss()
            }

            icClose.setOnClickListener {
                // Closing through the icon reports nothing, so a caller waiting on onClick gets no
                // answer in this case.
                dismiss()
            }
        }
    }

    var onClick: ((Boolean) -> Unit)? = null
    val clickableSpan1 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens the service agreement page in WebActivity, using the host activity held by the
            // base fragment.
            WebActivity.start(
                mActivity,
                "http://app.example/pages/common/user"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // No default link styling; colors are set through SpanUtils
        }
    }

    val clickableSpan2 = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Works like the first span but opens the privacy agreement page.
            WebActivity.start(
                mActivity,
                "http://app.example/pages/common/privacy"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            // No default link styling; colors are set through SpanUtils
        }
    }
}
