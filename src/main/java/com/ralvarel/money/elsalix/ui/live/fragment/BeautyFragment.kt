/*
 * Shows one page of a beauty panel: a five-column grid of options plus a seek bar for adjustable
 * values, with the page kind chosen by the integer "type" argument. initData picks the list for
 * that kind and submits it to the adapter, except for type 2, whose list arrives later through
 * stickerListResp. A tap checks the tapped item, unchecks the item at mCheckedPosition and applies
 * the choice through the MhDataManager singleton. For MeiYanBean items, setBeauty loads the stored
 * value into the seek bar, and onProgressChanged writes slider moves back. isClear, beautyBean and
 * mCheckedPosition are state shared by these methods, and a BeautyEvent of type 0 restores the
 * fixed defaults from defaultBeauty.
 */
package com.ralvarel.money.elsalix.ui.live.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.FragmentBeautyBinding
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment
import com.elsalix.base_lib.util.DipUtil
import com.meihu.beautylibrary.manager.MHBeautyManager
import com.mh.mhui.bean.HaHaBean
import com.mh.mhui.bean.MeiYanBean
import com.mh.mhui.bean.MeiYanFilterBean
import com.mh.mhui.bean.TeXiaoSpecialBean
import com.mh.mhui.bean.TieZhiBean
import com.mh.mhui.custom.GridSpacingItemDecoration
import com.mh.mhui.interfaces.CommonCallback
import com.mh.mhui.utils.MhDataManager
import com.mh.mhui.utils.ToastUtil
import com.mh.mhui.utils.WordUtil
import com.ralvarel.money.elsalix.ui.live.adapter.BeautyItemAdapter
import com.ralvarel.money.elsalix.ui.live.event.BeautyEvent
import com.ralvarel.money.elsalix.ui.live.viewmodel.BeautyViewModel

/**
 * Also listens to its own seek bar, so onProgressChanged runs both on user drags and whenever
 * changeProgress sets progress in code.
 */
class BeautyFragment : BaseMvvmFragment<FragmentBeautyBinding, BeautyViewModel>(), SeekBar.OnSeekBarChangeListener {


    companion object {
        /**
         * Stores the page kind under the "type" key, which the lazy type property reads back, so
         * the argument exists only for fragments built here.
         */
        fun newInstance(type: Int): BeautyFragment {
            val fragment = BeautyFragment()
            val b = Bundle()
            b.putInt("type", type)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Resolved once on first access. It is 0 when the key is missing, and null only when arguments
     * is null, which matches no branch in initData.
     */
    val type: Int? by lazy {
        arguments?.getInt(
            "type",
            0
        )
    }

    /**
     * Shared by every page kind; items are changed in place and refreshed with a "payload" partial
     * update rather than replaced.
     */
    val mAdapter: BeautyItemAdapter by lazy { BeautyItemAdapter() }

    /**
     * Set to true after the beauty_mh_nomarl entry zeroed every value; the next other MeiYanBean
     * selection restores defaults first and then resets it.
     */
    var isClear = false

    /**
     * Its name decides which stored value onProgressChanged writes; while null, slider moves only
     * update the label.
     */
    var beautyBean: MeiYanBean? = null

    /**
     * Adapter index of the checked item. initData sets it to 1 for type 0, otherwise it starts at
     * 0, and tapping the same index again does nothing.
     */
    var mCheckedPosition: Int = 0

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Five columns, matching the span count given to the spacing decoration, with 5 dp gaps.
        mBinding.ry.layoutManager = GridLayoutManager(requireContext(), 5)
        mBinding.ry.addItemDecoration(GridSpacingItemDecoration(5, DipUtil.getIntDip(5F), true))
    }

    override fun initView(mRootView: View?) {
        mBinding.ry.adapter = mAdapter
        mBinding.seekBar.setOnSeekBarChangeListener(this)
        // Type 2 pages send every tap to downStiker, which does its own checked bookkeeping. Other
        // pages apply the new item, uncheck the previous one and then refresh both rows.
        mAdapter.setOnItemClickListener { _, _, position: Int ->
            if (type == 2) {
                downStiker(position)
            } else if (position != mCheckedPosition) {
                // The branch is chosen by the item's class, not by the page type; only the
                // MeiYanBean branch shows the slider and its end labels.
                when (val item = mAdapter.getItem(position)) {
                    is MeiYanBean -> {
                        mBinding.seekBar.visibility = View.VISIBLE
                        mBinding.tvStart.visibility = View.VISIBLE
                        mBinding.tvEnd.visibility = View.VISIBLE
                        (item as MeiYanBean?)?.let { setFace(it.name) }
                        item.let { it.isChecked = true }
                        setBeauty(item)
                    }

                    is MeiYanFilterBean -> {
                        mBinding.seekBar.visibility = View.INVISIBLE
                        mBinding.tvStart.visibility = View.INVISIBLE
                        mBinding.tvEnd.visibility = View.INVISIBLE
                        (item as MeiYanFilterBean?)?.let { it.isChecked = true }
                        // Filters are applied by their filterRes alone and need no slider.
                        item.let { MhDataManager.getInstance().setFilter(it.filterRes) }
                    }

                    is TeXiaoSpecialBean -> {
                        mBinding.seekBar.visibility = View.INVISIBLE
                        mBinding.tvStart.visibility = View.INVISIBLE
                        mBinding.tvEnd.visibility = View.INVISIBLE
                        (item as TeXiaoSpecialBean?)?.let { it.isChecked = true }
                        item.let { MhDataManager.getInstance().setTeXiao(it.id) }
                    }

                    is TieZhiBean -> {
                        mBinding.seekBar.visibility = View.INVISIBLE
                        mBinding.tvStart.visibility = View.INVISIBLE
                        mBinding.tvEnd.visibility = View.INVISIBLE
                        (item as TieZhiBean?)?.let { it.isChecked = true }
                        // Download, checking and applying are left to downStiker.
                        downStiker(position)
                    }

                    is HaHaBean -> {
                        mBinding.seekBar.visibility = View.INVISIBLE
                        mBinding.tvStart.visibility = View.INVISIBLE
                        mBinding.tvEnd.visibility = View.INVISIBLE
                        (item as HaHaBean?)?.let { it.isChecked = true }
                        setHH(item)
                    }
                    else -> {

                    }
                }
                // Clears isChecked on the previously selected item whatever its class; items of
                // any other class are left unchanged.
                when (val item1 = mAdapter.getItem(mCheckedPosition)) {
                    is MeiYanBean -> item1.let { it.isChecked = false }
                    is MeiYanFilterBean -> item1.let { it.isChecked = false }
                    is TeXiaoSpecialBean -> item1.let { it.isChecked = false }
                    is TieZhiBean -> item1.let { it.isChecked = false }
                    is HaHaBean -> item1.let { it.isChecked = false }
                    else -> {

                    }
                }
                // Partial refreshes with a payload rebind only the checked state. The index is
                // updated last because the second refresh still needs the old position.
                mAdapter.notifyItemChanged(position, "payload")
                mAdapter.notifyItemChanged(mCheckedPosition, "payload")
                mCheckedPosition = position
            }
        }
        // Widens the bar's touch target. Any touch within 5000 px above or below the bar is
        // rewritten as a touch on its vertical centre, with x clamped to the bar width. Example:
        // on a 600 × 40 bar, a touch at (-20, 300) becomes (0, 20).
        mBinding.seekBar.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val rect = Rect()
                rect.set(0, 0, mBinding.seekBar.width, mBinding.seekBar.height)
                // rect starts at 0,0 in the bar's own coordinates, so the accepted band is -5000
                // to height+5000. Touches outside it return false and are not consumed.
                if (event.y < rect.top - 5000 || event.y > rect.bottom + 5000) {
                    return false
                }
                // Because top is 0, this is simply half the bar height.
                val offset = rect.top + rect.height() / 2
                var x = event.x - rect.left
                if (x < 0) {
                    x = 0f
                } else if (x > rect.width()) {
                    x = rect.width().toFloat()
                }

                // Keeps the original times, action and meta state so down, move and up sequences
                // still track; only the coordinates change.
                val me = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    x,
                    offset.toFloat(),
                    event.metaState
                )
                return mBinding.seekBar.onTouchEvent(me)
            }

        })
    }

    override fun initData() {
        // Type 0 keeps the slider. Every other type hides the bar, both end labels and the value
        // label, because their items have no adjustable value.
        when (type) {
            0 -> {
                mCheckedPosition = 1
                // 美颜
                mViewModel.loadBeautyList()
                // With no stored values, this returns before the list is submitted, so the grid
                // stays empty.
                val meiYanValue = MhDataManager.getInstance().meiYanValue
                    ?: return
                // Shows stored meiBai on a max of 10, which changeProgress scales to a bar of 100
                // (stored 6 shows 60). beautyBean is still null at this point, so the resulting
                // onProgressChanged writes nothing back.
                changeProgress(true, 10, meiYanValue.meiBai, R.string.beauty_mh_meibai)
                mAdapter.submitList(mViewModel.beautyList)
                beautyBean = mAdapter.getItem(mCheckedPosition) as? MeiYanBean
            }

            1 -> {
                mBinding.seekBar.visibility = View.INVISIBLE
                mBinding.tvStart.visibility = View.INVISIBLE
                mBinding.tvEnd.visibility = View.INVISIBLE
                mBinding.tvProgress.visibility = View.INVISIBLE
                mViewModel.getEffectsList()
                mAdapter.submitList(mViewModel.effectList)

            }

            2 -> {
                //   贴纸
                mBinding.seekBar.visibility = View.INVISIBLE
                mBinding.tvStart.visibility = View.INVISIBLE
                mBinding.tvEnd.visibility = View.INVISIBLE
                mBinding.tvProgress.visibility = View.INVISIBLE
                // The sticker list is not submitted here; initObserver submits it when
                // stickerListResp emits.
                mViewModel.getStikers()

            }

            3 -> {
                //哈哈镜
                mBinding.seekBar.visibility = View.INVISIBLE
                mBinding.tvStart.visibility = View.INVISIBLE
                mBinding.tvEnd.visibility = View.INVISIBLE
                mBinding.tvProgress.visibility = View.INVISIBLE
                mViewModel.getHHList()
                mAdapter.submitList(mViewModel.hhList)

            }

            4 -> {
                mBinding.seekBar.visibility = View.INVISIBLE
                mBinding.tvStart.visibility = View.INVISIBLE
                mBinding.tvEnd.visibility = View.INVISIBLE
                mBinding.tvProgress.visibility = View.INVISIBLE
                mViewModel.loadFilterList()
                mAdapter.submitList(mViewModel.filterList)

            }

        }
    }


    override fun initObserver() {
        // Bound to the fragment's lifecycle; each emission replaces the whole adapter list.
        mViewModel.stickerListResp.observe(this) {
            mAdapter.submitList(it)
        }
    }

    /**
     * Sets slot 1 of useFaces to 0 for the beauty_mh_nomarl entry and to 1 for any other entry.
     * The array is read, changed and passed back through the setter, and nothing happens when
     * there is no manager.
     */
    private fun setFace(name: Int) {
        val face = if (name == com.mh.mhui.R.string.beauty_mh_nomarl) 0 else 1
        val beautyManager: MHBeautyManager? = MhDataManager.getInstance().mhBeautyManager
        if (beautyManager != null) {
            val useFaces = beautyManager.useFaces
            useFaces[1] = face
            beautyManager.useFaces = useFaces
        }
    }


    /**
     * Sets slot 3 to 0 for id 0 and to 1 for any other id, then calls setHaHa with the id even
     * when there is no manager.
     */
    private fun setHH(bean: HaHaBean) {
        val face = if (bean.id == 0) 0 else 1
        val beautyManager: MHBeautyManager? = MhDataManager.getInstance().mhBeautyManager

        if (beautyManager != null) {
            val useFaces = beautyManager.useFaces
            useFaces[3] = face
            beautyManager.useFaces = useFaces
        }
        MhDataManager.getInstance().setHaHa(bean.id, false)
    }

    /**
     * Records the bean before the early return, so slider moves target it even when stored values
     * are missing. Every branch except beauty_mh_nomarl first restores defaults if the last choice
     * cleared everything, then shows the stored value. hongRun, meiBai and moPi use a max of 10,
     * and the rest use 100.
     */
    private fun setBeauty(bean: MeiYanBean) {
        beautyBean = bean
        val meiYanValue = MhDataManager.getInstance().meiYanValue
            ?: return

        when (bean.name) {
            R.string.beauty_mh_changbi -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.changBi, bean.name
                )
            }

            R.string.beauty_mh_dayan -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.daYan, bean.name
                )
            }

            R.string.beauty_mh_etou -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.eTou, bean.name
                )
            }

            R.string.beauty_mh_hongrun -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 10,
                    meiYanValue.hongRun, bean.name
                )
            }

            R.string.beauty_mh_kaiyanjiao -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.kaiYanJiao, bean.name
                )
            }

            R.string.beauty_mh_liangdu -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.liangDu, bean.name
                )
            }

            R.string.beauty_mh_meibai -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 10,
                    meiYanValue.meiBai, bean.name
                )
            }

            R.string.beauty_mh_meimao -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.meiMao, bean.name
                )
            }

            R.string.beauty_mh_mopi -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 10,
                    meiYanValue.moPi, bean.name
                )
            }

            // Hides the bar and zeroes every value. isClear then makes the next other selection
            // restore defaults instead of showing zeros.
            com.mh.mhui.R.string.beauty_mh_nomarl -> {
                isClear = true
                changeProgress(false, 0, 0, bean.name)
                clearBeauty()
                MhDataManager.getInstance().useMeiYan().notifyMeiYanChanged()
            }

            R.string.beauty_mh_shoubi -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.shouBi, bean.name
                )
            }

            R.string.beauty_mh_shoulian -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.shouLian, bean.name
                )
            }

            R.string.beauty_mh_xiaba -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.xiaBa, bean.name
                )
            }

            R.string.beauty_mh_xuelian -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.xueLian, bean.name
                )
            }

            R.string.beauty_mh_yanjiao -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.yanJiao, bean.name
                )
            }

            R.string.beauty_mh_yanju -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.yanJu, bean.name
                )
            }

            R.string.beauty_mh_zuixing -> {
                if (isClear) {
                    defaultBeauty()
                    isClear = false
                }
                changeProgress(
                    true, 100,
                    meiYanValue.zuiXing, bean.name
                )
            }

        }
    }


    /**
     * Centres the label over the thumb as bar x + thumb centre − (label width − 30) / 2. For
     * example, bar x 40, thumb centre 300 and label width 90 give 40 + 300 − 30 = 310.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        mBinding.tvProgress.text = "$progress"
        val px =
            seekBar.x + seekBar.thumb.bounds.centerX() - (mBinding.tvProgress.width - 30) / 2.0f
        mBinding.tvProgress.x = px
        mBinding.tvProgress.visibility = View.VISIBLE
        // meiBai, moPi and hongRun are stored in tenths of the bar, and integer division makes
        // both 60 and 65 write 6; the rest are written as they are. A null beautyBean or an
        // unmatched name, such as beauty_mh_nomarl, writes nothing.
        when (beautyBean?.name) {
            R.string.beauty_mh_meibai -> MhDataManager.getInstance().setMeiBai(progress / 10)
            R.string.beauty_mh_mopi -> MhDataManager.getInstance().setMoPi(progress / 10)
            R.string.beauty_mh_hongrun -> MhDataManager.getInstance().setHongRun(progress / 10)
            R.string.beauty_mh_liangdu -> MhDataManager.getInstance().setLiangDu(progress)
            R.string.beauty_mh_dayan -> MhDataManager.getInstance().setDaYan(progress)
            R.string.beauty_mh_meimao -> MhDataManager.getInstance().setMeiMao(progress)
            R.string.beauty_mh_yanju -> MhDataManager.getInstance().setYanJu(progress)
            R.string.beauty_mh_yanjiao -> MhDataManager.getInstance().setYanJiao(progress)
            R.string.beauty_mh_shoulian -> MhDataManager.getInstance().setShouLian(progress)
            R.string.beauty_mh_zuixing -> MhDataManager.getInstance().setZuiXing(progress)
            R.string.beauty_mh_shoubi -> MhDataManager.getInstance().setShouBi(progress)
            R.string.beauty_mh_xiaba -> MhDataManager.getInstance().setXiaBa(progress)
            R.string.beauty_mh_etou -> MhDataManager.getInstance().setETou(progress)
            R.string.beauty_mh_changbi -> MhDataManager.getInstance().setChangBi(progress)
            R.string.beauty_mh_xuelian -> MhDataManager.getInstance().setXueLian(progress)
            R.string.beauty_mh_kaiyanjiao -> MhDataManager.getInstance().setKaiYanJiao(progress)
        }
    }

    /**
     * 下载贴纸并使用
     */
    private fun downStiker(position: Int) {
        // Returns when sticker support is off in the manager, or when the tapped row is already
        // the checked one.
        if (!MhDataManager.getInstance().isTieZhiEnable) return
        if (mCheckedPosition == position) return
        // Casts the row to TieZhiBean, so this path expects the adapter to hold stickers.
        val bean = (mAdapter.items[position]) as TieZhiBean
        if (bean.isDownLoaded) {
            //已下载，直接使用
            bean.isChecked = true
            mAdapter.notifyItemChanged(position, "payload")
            // The previous row is unchecked only when the index is non-negative.
            if (mCheckedPosition >= 0) {
                val pre = mAdapter.getItem(mCheckedPosition) as TieZhiBean
                pre.isChecked = false
                mAdapter.notifyItemChanged(mCheckedPosition, "payload")
            }
            mCheckedPosition = position
            // A sticker whose name equals the localized beauty_mh_filter_no text is applied
            // through setTieZhi with an empty name instead of through setStiker, so useFaces is
            // left unchanged.
            if (bean.name ==
                WordUtil.getString(
                    MhDataManager.getInstance().context,
                    R.string.beauty_mh_filter_no
                )
            ) {
                MhDataManager.getInstance().setTieZhi("", "基础贴纸")
            } else {
                setStiker(bean)
            }
        } else {
            //未下载，先下载
            bean.isDownLoading = true
            mAdapter.notifyItemChanged(position, "payload")
            MhDataManager.downloadTieZhi(
                bean.name,
                bean.resource,
                object : CommonCallback<Boolean> {
                    // On success, runs the same checked swap as the downloaded path and applies
                    // the sticker. On failure, the row is left unchecked, marked not downloaded
                    // and a toast is shown. The row is refreshed in both cases.
                    override fun callback(isSuccess: Boolean) {
                        bean.isDownLoading = false
                        bean.isDownLoaded = isSuccess
                        if (isSuccess) {
                            bean.isChecked = true
                            if (mCheckedPosition >= 0) {
                                (mAdapter.items[mCheckedPosition] as TieZhiBean).isChecked =
                                    false
                                mAdapter.notifyItemChanged(
                                    mCheckedPosition,
                                    "payload"
                                )
                            }
                            mCheckedPosition = position
                            setStiker(bean)
                        } else {
                            ToastUtil.show(R.string.beauty_mh_009)
                        }
                        mAdapter.notifyItemChanged(position, "payload")
                    }
                })
        }
    }

    /**
     * Applies the sticker by name and key, then sets slot 0 of useFaces to 1 for a non-empty name
     * and to 0 otherwise; TextUtils.isEmpty also counts null as empty.
     */
    fun setStiker(bean: TieZhiBean) {
        MhDataManager.getInstance().setTieZhi(bean.name, bean.key)
        val face = !TextUtils.isEmpty(bean.name)
        val beautyManager = MhDataManager.getInstance().mhBeautyManager
        if (beautyManager != null) {
            val useFaces = beautyManager.useFaces
            useFaces[0] = if (face) 1 else 0
            beautyManager.useFaces = useFaces
        }
    }

    /**
     * Shows the value label as soon as a drag starts; nothing is done when it ends.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        mBinding.tvProgress.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * type here is a string resource id naming the setting, not the page type. max is set before
     * progress so the new progress is not clamped to the old maximum. The three tenths-scaled
     * settings are multiplied by 10 (hongRun 1 with max 10 becomes 10 of 100).
     */
    private fun changeProgress(visible: Boolean, max: Int, progress: Int, type: Int) {
        if (visible) {
            if (mBinding.seekBar.visibility != View.VISIBLE) {
                mBinding.seekBar.visibility = View.VISIBLE
            }
            if (type == R.string.beauty_mh_hongrun
                || type == R.string.beauty_mh_meibai
                || type == R.string.beauty_mh_mopi
            ) {
                mBinding.seekBar.max = max * 10
                mBinding.seekBar.progress = progress * 10
            } else {
                mBinding.seekBar.max = max
                mBinding.seekBar.progress = progress
            }
        } else {
            // The labels are hidden only when the bar is not already invisible, so a bar hidden by
            // the tap handler leaves tvProgress as it was.
            if (mBinding.seekBar.visibility != View.INVISIBLE) {
                mBinding.seekBar.visibility = View.INVISIBLE
                mBinding.tvProgress.visibility = View.INVISIBLE
                mBinding.tvStart.visibility = View.INVISIBLE
                mBinding.tvEnd.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Layout that provides ry, seekBar, tvStart, tvEnd and tvProgress to mBinding.
     */
    override val layoutRes: Int = R.layout.fragment_beauty


    /**
     * Only a BeautyEvent whose type is 0 acts. It restores defaults and re-runs setBeauty so the
     * bar shows the new value of the current setting, and isClear is not changed here.
     */
    override fun onReceiverEvent(obj: Any?) {
        super.onReceiverEvent(obj)
        if (obj is BeautyEvent) {
            if (obj.type == 0) {
                defaultBeauty()
                beautyBean?.let { setBeauty(it) }
            }
        }
    }

    /**
     * Zeroes all sixteen stored values in place and notifies the manager. Nothing happens when no
     * value object exists.
     */
    private fun clearBeauty() {
        val meiYanValue = MhDataManager.getInstance().meiYanValue
            ?: return
        meiYanValue.meiBai = 0
        meiYanValue.moPi = 0
        meiYanValue.hongRun = 0
        meiYanValue.daYan = 0
        meiYanValue.meiMao = 0
        meiYanValue.yanJu = 0
        meiYanValue.yanJiao = 0
        meiYanValue.shouLian = 0
        meiYanValue.zuiXing = 0
        meiYanValue.shouBi = 0
        meiYanValue.xiaBa = 0
        meiYanValue.eTou = 0
        meiYanValue.changBi = 0
        meiYanValue.xueLian = 0
        meiYanValue.liangDu = 0
        meiYanValue.kaiYanJiao = 0
        MhDataManager.getInstance().useMeiYan().notifyMeiYanChanged()
    }

    /**
     * Writes fixed defaults. The first three are on the 0..10 scale and show as 60, 30 and 10 on
     * the bar; the rest are on 0..100, with xueLian left at 0. The value label is also shown.
     */
    private fun defaultBeauty() {
        val meiYanValue = MhDataManager.getInstance().meiYanValue
            ?: return
        meiYanValue.meiBai = 6
        meiYanValue.moPi = 3
        meiYanValue.hongRun = 1
        meiYanValue.daYan = 40
        meiYanValue.meiMao = 50
        meiYanValue.yanJu = 50

        meiYanValue.yanJiao = 50
        meiYanValue.shouLian = 20
        meiYanValue.zuiXing = 20
        meiYanValue.shouBi = 20
        meiYanValue.xiaBa = 20
        meiYanValue.eTou = 50
        meiYanValue.changBi = 50
        meiYanValue.xueLian = 0
        meiYanValue.liangDu = 50
        meiYanValue.kaiYanJiao = 50
        MhDataManager.getInstance().useMeiYan().notifyMeiYanChanged()
        mBinding.tvProgress.visibility = View.VISIBLE
    }

    /**
     * Lists the single event name registered for this fragment; onReceiverEvent then acts only on
     * a BeautyEvent.
     */
    override fun registerEventList(): MutableList<String> {
        return mutableListOf("EVENT_CLEAR_BEAUTY")
    }

}
