/*
 * Shows a non-cancellable dialog listing gifts passed in through the fragment arguments. Each gift
 * adds a styled text run to one text view, and the same list fills a grid. Tapping the main button
 * calls the view model's saveHotGift, plays a sound and closes the dialog. Build it through
 * newInstance so that the list is stored under the "req" key before initView reads it.
 */
package com.ralvarel.money.elsalix.ui.main.dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.DialogDailyBenefitsLayoutBinding
import com.elsalix.base_lib.base.dialog.BaseMvvmDialogFragment
import com.elsalix.base_lib.util.AudioPlayerUtil
import com.elsalix.base_lib.util.ColorUtils
import com.ralvarel.money.elsalix.ui.main.adapter.HotGiftAdapter
import com.ralvarel.money.elsalix.ui.main.viewmodel.MainViewModel
import com.tencent.liteav.trtcvoiceroom.resp.GiftDetail

class DialogSignBenefits : BaseMvvmDialogFragment<MainViewModel, DialogDailyBenefitsLayoutBinding>() {

    /**
     * Created on first use, then reused by initView to show the same list that builds the text.
     */
    val adapter by lazy { HotGiftAdapter() }

    /**
     * Read lazily from the arguments. It is null when no arguments were set.
     */
    val mlist by lazy {
        arguments?.let {
            // API 33 and later use the typed getter; older releases use the generic form of the
            // same lookup.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("req", GiftDetail::class.java)
            } else {
                it.getParcelableArrayList<GiftDetail>("req")
            }
        }
    }


    override fun initView(view: View) {
        val utils = SpanUtils.with(mBinding.tvContent)
        // For each gift, SpanUtils colours the segment just appended: the formatted name text dark
        // grey, then the heat value pink, then a fire icon, then the popularity text pink.
        mlist?.forEach {
            utils.append(
                getString(
                    R.string.eachcan_provide,
                    it.name
                )
            ).setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_222222))
                .append(it.heat.toString())
                .setForegroundColor(
                    ColorUtils.getColor(R.color.color_FF3366)
                )
                .appendImage(R.drawable.ic_voice_room_fire)
                .append(getString(R.string.popularity_points_to_the_host))
                .setForegroundColor(
                    ColorUtils.getColor(R.color.color_FF3366)
                )
        }
        // create() builds the spans and puts the result into tvContent.
        utils.create()

        // The span count equals the list size, so all gifts sit in one row; for example, three
        // gifts give three columns. Null arguments fall back to one column.
        mBinding.ry.layoutManager = GridLayoutManager(requireActivity(), mlist?.size ?: 1)
        mBinding.ry.adapter = adapter
        adapter.submitList(mlist)
    }

    override fun initAction() {
        mBinding.ivBtn.setOnClickListener {
            // The gift is saved before the sound plays and the dialog closes.
            mViewModel.saveHotGift()
            AudioPlayerUtil.getInstance().playAudio(requireActivity(), R.raw.radio_reciver)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_daily_benefits_layout
    }

    override fun initData() {

    }

    override fun initObserver() {

    }


    override fun isTransparent(): Boolean {
        return false
    }

    override fun dimAmount(): Float {
        return 0.3f
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog exists. Back presses and outside taps then do nothing,
        // so the button is the only way out.
        dialog?.setCancelable(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(req: List<GiftDetail>): DialogSignBenefits {
            val dialog = DialogSignBenefits()
            val bundle = Bundle()
            // Stores the list under "req", the key that mlist reads.
            bundle.putParcelableArrayList("req", req as ArrayList<GiftDetail>)
            dialog.arguments = bundle
            return dialog
        }
    }
}
