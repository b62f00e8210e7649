/*
 * Shows a non-cancelable notice built from a MsgContent passed through the fragment arguments.
 * newInstance packs the message into the Bundle, and the lazy data property unpacks it. initData
 * then fills the reason, method, notice and unblock-time rows, each as a grey label followed by a
 * dark value. The confirm button runs the optional onConfirmListener and then dismisses the
 * dialog, which is the only way to close it.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SpanUtils
import com.elsalix.base_lib.base.dialog.BaseDialogFragment
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DateUtil
import com.elsalix.base_lib.util.LanguageUtils
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogLiveBanLayoutBinding
import com.tencent.liteav.trtcvoiceroom.resp.MsgContent

class DialogOfficialCommunication : BaseDialogFragment<DialogLiveBanLayoutBinding>() {

    companion object{
        /**
         * A null message may be stored, and then every row reads its values from a null data.
         */
        fun newInstance(data: MsgContent?):DialogOfficialCommunication{
            return DialogOfficialCommunication().apply {
                this.arguments = Bundle().apply{
                    putParcelable("data",data)
                }
            }
        }
    }

    var onConfirmListener:(()->Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_ban_layout
    }

    /**
     * Read once on first access; API 33+ uses the typed getParcelable, while older versions cast
     * with as?, so a stored value of another type yields null instead of throwing.
     */
    val data: MsgContent? by lazy {
        if (Build.VERSION.SDK_INT>=33){
            arguments?.getParcelable("data",MsgContent::class.java)
        }else{
            arguments?.getParcelable<Parcelable>("data") as? MsgContent
        }
    }

    override fun initData() {
        // Only the exact codes "zh" and "en" pick their own fields; any other language code, such
        // as "fr", falls through to the Esp variant.
        val punishReason:String? = when(LanguageUtils.getCurrentLanguage()){
            "zh"-> data?.punishReasonZh
            "en"-> data?.punishReasonEn
            else-> data?.punishReasonEsp
        }
        val punishType:String? = when(LanguageUtils.getCurrentLanguage()){
            "zh"-> data?.punishTypeZh
            "en"-> data?.punishTypeEn
            else-> data?.punishTypeEsp
        }
        // The free-text punishReasonOther is appended directly after the localized reason, with an
        // empty string when it is null.
        SpanUtils.with(mBinding.tvReason)
            .append(getString(R.string.reason_for_processing))
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .append("$punishReason${data?.punishReasonOther?:""}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
            .create()
        SpanUtils.with(mBinding.tvWay)
            .append(getString(R.string.method_of_processing))
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .append("$punishType")
            .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
            .create()
        SpanUtils.with(mBinding.tvWarring)
            .append(getString(R.string.official_notice))
            .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
            .append("${data?.warnMessage}")
            .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
            .create()
        // Without a ban end time, tvTime keeps whatever text the layout gives it.
        if (null!=data?.banEndTime){
            SpanUtils.with(mBinding.tvTime)
                .append(getString(R.string.time_of_unblocking))
                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                .append("${data?.banEndTime?.let { DateUtil.getCurrentTime_y1M1d1h1m1s1(it) }}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                .create()
        }
    }

    override fun initAction() {
        // The listener runs before dismiss, so the callback still sees the fragment attached.
        mBinding.tvConfirm.setOnClickListener {
            onConfirmListener?.invoke()
            this.dismiss()
        }
    }

    override fun initView(view: View) {}
    /**
     * Set in onStart, once the dialog exists, so back presses and outside taps cannot close it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
    }

    override fun getWidth(): Int {
        return RelativeLayout.LayoutParams.MATCH_PARENT
    }
}
