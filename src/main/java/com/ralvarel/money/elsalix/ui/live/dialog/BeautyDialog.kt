/*
 * A bottom-sheet panel for beauty settings with five BeautyFragment pages, indexed 0 to 4, held in
 * a ViewPager2 and paired with radio buttons in a RadioGroup. Swiping to a page checks its radio
 * button. Checking a button moves the pager to its page and gives only that button the rounded
 * highlight background. The reset icon broadcasts a clear event on LiveEventBus instead of calling
 * the fragments directly. Because the dialog is made non-cancelable in onStart, the close icon is
 * the only dismissal path shown here.
 */
package com.ralvarel.money.elsalix.ui.live.dialog

import android.graphics.drawable.Drawable
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.DialogBeautyLayoutBinding
import com.elsalix.base_lib.adapter.Vp2Adapter
import com.elsalix.base_lib.base.dialog.BaseMvvmBottomSheetDialog
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mh.mhui.utils.MhDataManager
import com.ralvarel.money.elsalix.ui.live.event.BeautyEvent
import com.ralvarel.money.elsalix.ui.live.fragment.BeautyFragment
import com.ralvarel.money.elsalix.ui.live.viewmodel.BeautyViewModel
import com.noober.background.drawable.DrawableCreator

class BeautyDialog :
    BaseMvvmBottomSheetDialog<DialogBeautyLayoutBinding, BeautyViewModel>() {
    /**
     * Each page fragment is created lazily on first access, which happens when initView builds the
     * page list. The argument passed to newInstance is the page index.
     */
    val beautyFragment by lazy {
        BeautyFragment.newInstance(0)
    }

    val effectsFragment by lazy {
        BeautyFragment.newInstance(1)
    }

    val stickerFragment by lazy {
        BeautyFragment.newInstance(2)
    }

    val hhFragment by lazy {
        BeautyFragment.newInstance(3)
    }

    val filterFragment by lazy {
        BeautyFragment.newInstance(4)
    }

    override fun isDRAGGING(): Boolean {
        return true
    }

    override fun initView(view: View) {
        // The order in this list sets the pager positions. The onPageSelected mapping and the
        // radio listener both depend on it: hh is at 3 and filter is at 4.
        val fragmentList = ArrayList<BeautyFragment>();
        fragmentList.add(beautyFragment)
        fragmentList.add(effectsFragment)
        fragmentList.add(stickerFragment)
        fragmentList.add(hhFragment)
        fragmentList.add(filterFragment)
        mBinding?.vp2Content?.adapter = Vp2Adapter(requireActivity(), fragmentList)
        // The current item is set before the callback is registered, so this first selection is
        // not routed through the page-change mapping.
        mBinding?.vp2Content?.setCurrentItem(0)
        mBinding?.vp2Content?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Checking a radio button here also fires the RadioGroup listener, which calls
            // setCurrentItem with the same position. Selecting the page that is already current
            // does not move the pager again, so the loop stops after one round.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> mBinding?.rbBeauty?.isChecked = true
                    1 -> mBinding?.rbEffects?.isChecked = true
                    2 -> mBinding?.rbSticker?.isChecked = true
                    3 -> mBinding?.rbHh?.isChecked = true
                    4 -> mBinding?.rbFliter?.isChecked = true
                }
            }
        })
        // Resetting posts BeautyEvent(0) on the "EVENT_CLEAR_BEAUTY" channel. Any subscriber of
        // that channel handles the actual clearing.
        mBinding?.ivReset?.setOnClickListener {
            LiveEventBus.get<BeautyEvent>("EVENT_CLEAR_BEAUTY")
                .post(BeautyEvent(0))
        }
    }

    override fun initData() {
        LogUtils.d(MhDataManager.getInstance().meiYanValue)
    }

    override fun getLayoutId() = R.layout.dialog_beauty_layout

    override fun dimAmount(): Float {
        return 0f
    }

    /**
     * setCancelable(false) stops the back key and outside taps from closing the sheet, so ivClose
     * has to call dismiss().
     */
    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog
        if (sheetDialog != null) {
            sheetDialog.setCancelable(false)
        }
    }

    override fun initObserver() {
    }

    /**
     * Each call builds a new rounded drawable with a 6dp radius. A single instance is not shared
     * between buttons.
     */
    private fun setBg():Drawable{
        return  DrawableCreator.Builder()
            .setSolidColor(ColorUtils.getColor(com.mh.mhui.R.color.color_F6F7FB))
            .setCornersRadius(DipUtil.getFloatDip(6F))
            .build()
    }
    override fun initAction() {
        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // Every branch moves the pager and then highlights only the checked button, clearing the
        // other four. Note that rbFliter goes to page 4 and rbHh goes to page 3, matching the
        // fragment list order.
        mBinding?.rg?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding?.rbBeauty?.id) {
                mBinding?.vp2Content?.setCurrentItem(0)
                mBinding?.rbBeauty?.background = setBg()
                mBinding?.rbEffects?.background = null
                mBinding?.rbSticker?.background = null
                mBinding?.rbFliter?.background = null
                mBinding?.rbHh?.background = null
            } else if (checkedId == mBinding?.rbEffects?.id) {
                mBinding?.vp2Content?.setCurrentItem(1)
                mBinding?.rbBeauty?.background = null
                mBinding?.rbEffects?.background = setBg()
                mBinding?.rbSticker?.background = null
                mBinding?.rbFliter?.background = null
                mBinding?.rbHh?.background = null
            } else if (checkedId == mBinding?.rbSticker?.id) {
                mBinding?.vp2Content?.setCurrentItem(2)
                mBinding?.rbBeauty?.background = null
                mBinding?.rbEffects?.background = null
                mBinding?.rbSticker?.background = setBg()
                mBinding?.rbFliter?.background = null
                mBinding?.rbHh?.background = null
            } else if (checkedId == mBinding?.rbFliter?.id) {
                mBinding?.vp2Content?.setCurrentItem(4)
                mBinding?.rbBeauty?.background = null
                mBinding?.rbEffects?.background = null
                mBinding?.rbSticker?.background = null
                mBinding?.rbHh?.background = null
                mBinding?.rbFliter?.background = setBg()
            } else if (checkedId == mBinding?.rbHh?.id) {
                mBinding?.vp2Content?.setCurrentItem(3)
                mBinding?.rbBeauty?.background = null
                mBinding?.rbEffects?.background = null
                mBinding?.rbSticker?.background = null
                mBinding?.rbFliter?.background = null
                mBinding?.rbHh?.background = setBg()
            }
        }
    }
}
