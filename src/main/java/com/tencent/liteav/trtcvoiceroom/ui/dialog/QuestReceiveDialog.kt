/*
 * Shows the result of claiming a quest reward. initData shows a loading indicator and calls
 * receive on the view model with the quest id from the arguments. initObserver watches
 * receiveSuccess, hides the loading indicator, and either dismisses the dialog or writes a styled
 * message into tvContent. That message uses a small round diamond or coin icon, chosen by isCharm.
 * The arguments are read lazily, so the dialog needs to be built through newInstance, and the
 * confirm button runs the host's callback and plays a sound.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.blankj.utilcode.util.SpanUtils
import com.elsalix.base_lib.base.dialog.BaseMvvmDialogFragment
import com.elsalix.base_lib.util.AudioPlayerUtil
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogQuestRecevierLayoutBinding
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import com.tencent.liteav.trtcvoiceroom.utils.FormatUtils

import kotlin.math.min

class QuestReceiveDialog : BaseMvvmDialogFragment<VoiceRoomViewModel, DialogQuestRecevierLayoutBinding>() {

    /**
     * Amount shown in the success message. It goes through toBigDecimal there, so a non-numeric
     * string throws when that text is built.
     */
    val diamond by lazy {
        arguments?.getString("diamond")
    }

    /**
     * Nullable Int that is passed to receive unchanged. It is null only when the dialog was
     * created without arguments.
     */
    val questId by lazy {
        arguments?.getInt("questId")
    }

    /**
     * When true, the messages show the diamond icon. False or null selects the coin icon.
     */
    val isCharm by lazy {
        arguments?.getBoolean("isCharm")
    }

    /**
     * Runs on the confirm tap. The dialog does not dismiss itself there, so closing it is left to
     * this callback.
     */
    private var onClick: (() -> Unit)? = null
    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_quest_recevier_layout
    }

    override fun initData() {
        // The loading indicator shown here is hidden only when receiveSuccess emits.
        showLoadingDialog()
        mViewModel.receive(questId)

    }

    override fun initAction() {
        mBinding.ivConfirm.setOnClickListener {
            onClick?.invoke()
            // Plays after the callback on every tap, because nothing disables the button.
            AudioPlayerUtil.getInstance().playAudio(requireActivity(), R.raw.audio_receive_quest)

        }
    }

    override fun initView(view: View) {

    }

    /**
     * Builds a circular icon from a drawable resource, then scales it to an 18dp square with
     * filtering so it can sit inline in the message text.
     */
    fun getCircleBitmap(@DrawableRes icon: Int): Bitmap {
        val bitmap: Bitmap = BitmapFactory.decodeResource(context?.resources, icon)
        // Integer half of the shorter side. For a 100×60 image, r = 30 and the output is 60×60.
        val r = min(bitmap.width, bitmap.height) / 2
        val output = Bitmap.createBitmap(r * 2, r * 2, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint()
        paint.isAntiAlias = true

        if (!bitmap.isRecycled) {
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The circle is centred at (r, r), and CLAMP maps the bitmap from its top-left corner. So
        // for the 100×60 example, the visible area is the left 60×60 square, not the centre.
        canvas.drawCircle(r.toFloat(), r.toFloat(), r.toFloat(), paint)
        val bm = Bitmap.createScaledBitmap(output, DipUtil.getIntDip(18f), DipUtil.getIntDip(18f), true)
        return bm
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun initObserver() {

        // it.first is the success flag. it.second carries the amount and timeDifference details,
        // or null.
        mViewModel.receiveSuccess.observe(this) {
            hideLoadingDialog()
            // On failure the dialog closes with no message.
            if (!it.first) {
                dismiss()
                return@observe
            }
            // No details means the claim went through. The message shows the icon and the
            // formatted amount from the arguments, not from the response.
            if (it.second == null) {
                SpanUtils.with(mBinding.tvContent)
                    .append(getString(R.string.se_ha_reclamado_con_exito))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                    .appendImage(
                        if (isCharm == true) {
                            getCircleBitmap(R.drawable.ic_mine_diamond)
                        } else {
                            getCircleBitmap(R.drawable.ic_mine_coin)
                        }, SpanUtils.ALIGN_CENTER
                    )
                    .append(FormatUtils.formatBigDecimal(diamond?.toBigDecimal()))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_FF3366))
                    .setBold()
                    .append(getString(R.string.y_se_han_a_adidos_a_su_saldo))
                    .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                    .create()
            } else if (!it.second?.amount.isNullOrBlank()) {
                // There is an amount and a time difference, so the reward cannot be claimed yet.
                // The message shows the response amount, a line break, and the remaining minutes,
                // with both values in the highlight colour. If details arrive with a blank amount,
                // no branch runs and tvContent keeps its layout text.
                if (!it.second?.timeDifference.isNullOrBlank()) {
                    SpanUtils.with(mBinding.tvContent)
                        .append(getString(R.string.por_ahora_no_se_puede_reclamar))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                        .appendImage(
                            if (isCharm == true) {
                                getCircleBitmap(R.drawable.ic_mine_diamond)
                            } else {
                                getCircleBitmap(R.drawable.ic_mine_coin)
                            }, SpanUtils.ALIGN_CENTER
                        )
                        .append(it.second?.amount + "\n")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF3366))
                        .append(getString(R.string.faltan))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                        .append(it.second?.timeDifference ?: "")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF3366))
                        .append(getString(R.string.minutos_para_completar))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                        .create()
                } else {
                    // There is an amount but no time difference. The amount is highlighted between
                    // two fixed string resources.
                    SpanUtils.with(mBinding.tvContent)
                        .append(getString(R.string.excedente))
                        .setForegroundColor(ColorUtils.getColor(R.color.color_222222))
                        .append(it.second?.amount ?: "")
                        .setForegroundColor(ColorUtils.getColor(R.color.color_FF3366))
                        .append(getString(R.string.inacabado))
                        .create()
                }
            }
        }
    }

    companion object {
        /**
         * Packs all three values into the arguments Bundle that the lazy properties read.
         */
        fun newInstance(diamond: String, questId: Int, isCharm: Boolean): QuestReceiveDialog {
            val fragment = QuestReceiveDialog().apply {
                arguments = Bundle().apply {
                    putString("diamond", diamond)
                    putInt("questId", questId)
                    putBoolean("isCharm", isCharm)
                }
            }

            return fragment
        }
    }
}
