/*
 * Shows a bottom sheet for picking and sending gifts in a voice room. Gift categories from
 * GiftViewModel become one tab and pager page each, plus an appended inventory page, and a tap in
 * any page stores the chosen record in giftItem. The send button fills the SendGiftReq from the
 * arguments with giftItem and number and passes it to the activity-scoped GiftSendViewModel; gifts
 * with mark 1 go through pressView instead, whose count callback sends each time. The coin balance
 * lives in uMoney: it is loaded from the view model, lowered by checkMoney on paid sends and
 * raised by GiftAction events.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.VibrateUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elsalix.base_lib.adapter.Vp2Adapter
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.base.dialog.BaseMvvmBottomSheetDialog
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.AudioPlayerUtil
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.view.CustomItemDecoration
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogGiftLayoutBinding
import com.lxj.xpopup.XPopup
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import com.tencent.liteav.trtcvoiceroom.event.GiftAction
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.resp.GiftTypeResp
import com.tencent.liteav.trtcvoiceroom.ui.adapter.GiftNumberAdapter
import com.tencent.liteav.trtcvoiceroom.ui.room.fragment.GiftFragment
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.GiftSendViewModel
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.GiftViewModel
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import com.tencent.liteav.trtcvoiceroom.utils.FormatUtils
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 礼物弹窗
 */
class GiftDialog : BaseMvvmBottomSheetDialog<DialogGiftLayoutBinding, GiftViewModel>() {

    /**
     * Uses the typed getParcelable on API 33 and above and a cast below it. The value is null when
     * the dialog was built with the no-argument newInstance, and then every req?. assignment is
     * skipped and send receives null.
     */
    val req: SendGiftReq? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("req", SendGiftReq::class.java)
            } else {
                it.getParcelable<Parcelable>("req") as? SendGiftReq
            }
        }
    }
    /**
     * Called for every selection reported by any page, including a null record.
     */
    var onClick: ((GiftRecord?) -> Unit)? = null
    /**
     * Runs after the framework dismissal in onDismiss(dialog).
     */
    private var onDismiss: (() -> Unit)? = null
    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }
    /**
     * Holds the current selection, and tvSend ignores taps while it is null. The observer
     * overwrites its giftType: 3 for the inventory page, null for every other page.
     */
    var giftItem: GiftRecord? = null
    /**
     * Holds the tab selected once the gift types load: 0 when the key is missing, null when there
     * are no arguments.
     */
    val selectTab: Int? by lazy {
        arguments?.getInt("onSelectTab", 0)
    }
    val numberAdapter by lazy {
        GiftNumberAdapter()
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_gift_layout
    }

    override fun initView(view: View) {
        mBinding.tvInfo.isSelected = true
        mBinding.ryNumber.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.ryNumber.addItemDecoration(
            CustomItemDecoration(DipUtil.getIntDip(1f), DipUtil.getIntDip(3f))
        )
        mBinding.ryNumber.adapter = numberAdapter

    }
    override fun initAction() {
        // Opens the recharge web page in another package's activity, the same as startCharge.
        // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
        mBinding.tvCoin.setOnClickListener {
            //充值
            val intent = Intent()
            intent.setClassName("com.bralenia.highlanderbox", "com.ralvarel.money.elsalix.ui.web.WebViewActivity")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("url","https://pay.example/pages/user/charge")
            requireActivity().startActivity(intent)
        }
        // Stores the tapped quantity in number (1 if getItem returns null), highlights it and caps
        // pressView at that quantity.
        numberAdapter.setOnItemClickListener { _, _, position ->
            number = numberAdapter.getItem(position) ?: 1
            numberAdapter.setChecked(position)
            numberAdapter.getItem(position)?.let {
                mBinding.pressView.setMaxNumber(it)
            }
        }
        //倒计时结束
        mBinding.pressView.setOnCountdownEnd {
            AudioPlayerUtil.getInstance().release()
            mBinding.pressView.visibility = View.GONE
            mBinding.tvInfo.setText(giftItem?.des)
            mBinding.tvInfo.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            count = 0
        }
        mBinding.pressView.setOnCountChangeListener {
            // Inventory gifts (giftType 3) skip the balance check. For other gifts, checkMoney
            // deducts number × price from uMoney when it can, so every count callback is charged
            // again. Example: number 5, price 20, uMoney 150 gives uMoney 50 and the send goes
            // ahead. With uMoney 80, pressView is hidden and the recharge page opens.
            if (giftItem?.giftType != 3 && checkMoney(number, giftItem?.price?.toBigDecimal())){
                mBinding.pressView.visibility = View.GONE
                startCharge()
                ToastUtils.showShort(getString(R.string.no_hay_suficientes_monedas))
                return@setOnCountChangeListener
            }
            LogUtils.d(it)
            // Inventory sends are capped at the quantity owned: number 10 with giftNum 3 sends 3.
            // A null giftNum counts as 1.
            req?.number = if (giftItem?.giftType == 3) minOf(number, giftItem?.giftNum ?: 1) else number
            req?.id = giftItem?.id
            req?.mark = giftItem?.mark
            req?.icon = giftItem?.animation
            req?.giftName = giftItem?.nameEsp
            req?.gift = giftItem
            mBinding.tvInfo.setText(giftItem?.des)
            // The callback's value becomes both count and amount of the request.
            req?.count = it
            req?.amount = it
            LogUtils.d("giftSendViewModel", "1")
            giftSendViewModel?.send(req)
        }

        mBinding.pressView.setOnCountdownEnd {
            mBinding.tvInfo.setText(giftItem?.des)
            mBinding.tvInfo.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
            mBinding.tvSend.visibility = View.VISIBLE
            mBinding.pressView.visibility = View.GONE
        }
        mBinding.tvSend.setOnClickListener {
            //如果我的信息id  和目标用户id一样则不能发送
            val myId = UserModelManager.getUser().userId
            // The target id is compared as a string. If req is null, myId is compared with null.
            if (myId == req?.tarUserId?.toString()) {
                ToastUtils.showShort(getString(R.string.los_regalos_no_pueden_darse_a_uno_mismo))
                return@setOnClickListener
            }
            if (giftItem == null) return@setOnClickListener

            // Applies the same giftNum cap as the count callback, written out as a branch.
            if (giftItem?.giftType == 3) {
                if (number >= (giftItem?.giftNum ?: 1)) {
                    req?.number = giftItem?.giftNum
                }else{
                    req?.number = number
                }
            }else{
                req?.number = number
            }
            req?.id = giftItem?.id
            req?.mark = giftItem?.mark
            req?.icon = giftItem?.animation
            req?.giftName = giftItem?.nameEsp
            req?.gift = giftItem
            req?.giftType = giftItem?.giftType
            // A mark 1 gift sends nothing here. It hides the send button, sets pressView's
            // maximum, bumps its count and restarts its countdown. The send, and the balance
            // check, happen in the count-change callback.
            if (giftItem?.mark==1){
                mBinding.tvSend.visibility = View.GONE
                mBinding.pressView.setMaxNumber(number)
                mBinding.pressView.incrementCount()
                mBinding.pressView.resetCountdown()
                //触发到下一个倒计时
                mBinding.pressView.visibility = View.VISIBLE
                return@setOnClickListener
            }

            // The balance is checked, and deducted on success, only after the mark 1 branch has
            // returned, so combo gifts are not charged here.
            if ( giftItem?.giftType != 3) {
                if (checkMoney(number, giftItem?.price?.toBigDecimal())){
                    startCharge()
                    ToastUtils.showShort(getString(R.string.no_hay_suficientes_monedas))
                    return@setOnClickListener
                }
            }
            // The sound plays before the request goes out.
            AudioPlayerUtil.getInstance().playAudio(requireActivity(), R.raw.audio_gift_giving_sound)
            giftSendViewModel?.send(req)
            // An inventory send closes the sheet. A paid send leaves it open for more sends.
            if (giftItem?.giftType == 3) {
                dismiss()
            }
        }
        // Selecting tab 2 opens the tips popup anchored to that tab's title and hides tvInfo.
        // Reselecting tab 1 brings the send button back.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.pressView.visibility = View.GONE

                if (position == 2){
                    showTips()
                    mBinding.tvInfo.visibility = View.INVISIBLE
                }else{
                    mBinding.tvInfo.visibility = View.VISIBLE
                }

            }
            override fun onTabReselect(position: Int) {
                if (position == 1){
                    mBinding.pressView.visibility = View.GONE
                    mBinding.tvSend.visibility = View.VISIBLE
                }
            }
        })
        // Repeats the tab handling for pages reached by swiping, but without the tips popup.
        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.pressView.visibility = View.GONE
                if (position == 1){
                    mBinding.pressView.visibility = View.GONE
                    mBinding.tvSend.visibility = View.VISIBLE
                }
                if (position == 2){
                    mBinding.tvInfo.visibility = View.INVISIBLE
                }else{
                    mBinding.tvInfo.visibility = View.VISIBLE
                }
            }
        })
    }
    /**
     * Stays 1 until initData selects the first quantity.
     */
    var number = 1

    /**
     * 检查用余额是否满足购买多个礼物的金额
     * @param giftQuantity 赠送礼物的数量
     * @param giftPrice 礼物单价（BigDecimal 类型）
     * @return 如果余额足够购买，则扣除余额并返回 false，余额不足则返回 true
     */
    private fun checkMoney(giftQuantity: Int, giftPrice: BigDecimal?): Boolean {
        // A missing price counts as affordable and deducts nothing.
        if (giftPrice == null) return false

        // 计算总金额
        val totalPrice = giftPrice.multiply(BigDecimal(giftQuantity))
        LogUtils.e("checkMoney", uMoney, giftQuantity, giftPrice, totalPrice)

        // 判断用户余额是否足够支付总金额
        return if (uMoney >= totalPrice) {
            // 可以购买，更新用户余额
            uMoney = uMoney.subtract(totalPrice)
            mBinding.tvCoin.text = FormatUtils.formatBigDecimal(uMoney)
            false // 返回成功状态
        } else {
            // 余额不足
            true // 返回失败状态
        }
    }

    /**
     * Local balance, zero until userMoney arrives. Until then, any paid gift with a non-zero price
     * fails checkMoney.
     */
    var uMoney: BigDecimal = BigDecimal.ZERO
    override fun initData() {
        mViewModel.fetchGiftType()

        // The first option, 1, is selected, so number starts at 1.
        numberAdapter.submitList(listOf(1, 5, 10, 50 , 100, 500, 1000))
        numberAdapter.setChecked(0)
        number = numberAdapter.getItem(0) ?: 1
        mViewModel.getMoney()
        mViewModel.getMine()
        ImageManager.getInstance().load(req?.mainAvatar, mBinding.ivAvatar)
        mBinding.tvName.text = req?.roomName
        // Gets the view model from the activity's provider, so it is the same instance other users
        // of that activity get. initObserver observes charmPercent only if this has already been
        // set.
        val factory = ViewModelProvider(requireActivity())
        giftSendViewModel = factory.get(GiftSendViewModel::class.java)
    }



    var giftSendViewModel: GiftSendViewModel? = null
    val voiceRoomViewModel: VoiceRoomViewModel by lazy {
        VoiceRoomViewModel()
    }
    override fun initObserver() {
        // Each category becomes a tab title (only when nameEsp is not null) and a GiftFragment
        // keyed by its id.
        mViewModel.giftType.observe(this) { it ->
            val tabList = ArrayList<String>()
            val fragmentList = ArrayList<GiftFragment>()
            //添加背包数据
            it.add(GiftTypeResp(-1, null, null, null, getString(R.string.Inventory)))
            it.forEach { resp ->
                resp.nameEsp?.let { name -> tabList.add(name) }
                val fragment = GiftFragment.newInstance(resp.id)
                //选中礼物回调
                fragment.setOnClick { record ->
                    giftItem = record
                    // The id -1 marks the inventory page. Its giftType 3 skips balance checks and
                    // applies the giftNum cap.
                    if (resp.id == -1){
                        giftItem?.giftType = 3
                    }else{
                        giftItem?.giftType = null
                    }
                    // Choosing a mark 0 gift hides pressView so any combo left from before
                    // disappears.
                    if (record?.mark == 0){
                        mBinding.pressView.visibility = View.GONE
                    }
                    mBinding.tvInfo.setText(record?.des)
                    onClick?.invoke(record)
                }
                fragmentList.add(fragment)
            }
            mBinding.tabLayout.setTabData(tabList.toTypedArray())
            mBinding.vp2.adapter = Vp2Adapter(requireActivity(), fragmentList)
            mBinding.tabLayout.setViewPager2(mBinding.vp2)
            mBinding.tabLayout.currentTab = selectTab ?: 0
        }
        // Each balance from the server replaces uMoney, discarding local deductions. onResume
        // refetches it, for example after a return from recharge.
        mViewModel.userMoney.observe(this) { it ->
            it.userMoney?.let {
                mBinding.tvCoin.text = FormatUtils.formatBigDecimal(it)
                uMoney = it
            }
        }
        giftSendViewModel?.charmPercent?.observe(this) {
                mBinding.levelProgress.setLevel(it?.rank?:1, UserLeverUtils.LevelType.BRAVE, it?.percent?:0)
        }
    }

    private fun showTips() {

        // Tapping the popup opens the gift history dialog in this dialog's child fragment manager.
        val bottomPopup = GiftTextPopup(requireContext(),){
            //跳转送礼物纪录结果页面
            val giftBackHistoryDialog = GiftBackHistoryDialog()
            giftBackHistoryDialog.show(childFragmentManager)
        }

        // Places the popup over the title of tab 2, centered horizontally and shifted by the given
        // offsets, and destroys it when it closes.
        val popupView = XPopup.Builder(requireActivity())
            .hasShadowBg(false)
            .atView(mBinding.tabLayout.getTitleView(2))
            .isCenterHorizontal(true)
            .isDestroyOnDismiss(true) // 关闭时销毁弹窗
            .hasShadowBg(false)
            .offsetX(10)
            .offsetY(-150)
            .asCustom(bottomPopup)
            .show()
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getMoney()
    }
    /**
     * Name of the event channel that delivers GiftAction events to onReceiverEvent.
     */
    override fun registerEvent(): String {
        return "VOICE_ROOM_SENDGIFT"
    }
    override suspend fun onReceiverEvent(event: Any?) {
        super.onReceiverEvent(event)
        // Switches to the main dispatcher because the handler touches views and uMoney.
        withContext(Dispatchers.Main){
            when (event) {
                is GiftAction -> {
                    when (event.type) {
                        // Type 1 vibrates for 100 ms, plays a sound, shows the obtained amount in
                        // orange in tvInfo and adds it to the balance. Every other type only adds
                        // event.data to the balance.
                        1 -> {
                            VibrateUtils.vibrate(100)
                            // Playback errors are swallowed, so the text and balance update still
                            // run.
                            try {
                                AudioPlayerUtil.getInstance().playAudio(ActivityStackManager.getInstance().currentActivity,R.raw.radio_gift_small)
                            }catch (e:Exception){

                            }
                            SpanUtils.with(mBinding.tvInfo)
                                .append(getString(R.string.has_obtenido,event.data))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_FF7E29))
                                .create()
                            event.data?.let {
                                uMoney = uMoney.add(BigDecimal(it))
                                mBinding.tvCoin.text = FormatUtils.formatBigDecimal(uMoney)

                            }
                        }
                        else -> {
                            event.data?.let {
                                uMoney = uMoney.add(BigDecimal(it))
                                mBinding.tvCoin.text = FormatUtils.formatBigDecimal(uMoney)

                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Opens the same recharge page as the tvCoin click. It is used when checkMoney reports too
     * little balance.
     */
    fun startCharge() {
        val intent = Intent()
        intent.setClassName("com.bralenia.highlanderbox", "com.ralvarel.money.elsalix.ui.web.WebViewActivity")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("url","https://pay.example/pages/user/charge")
        requireActivity().startActivity(intent)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies the listener set through setOnDismiss, if any.
        onDismiss?.invoke()
    }

    var count = 0
    companion object {

        /**
         * Stores the request under "req", so selectTab falls back to 0.
         */
        @JvmStatic
        fun newInstance(req: SendGiftReq): GiftDialog {
            val args = Bundle().apply {
                putParcelable("req", req)
            }

            val fragment = GiftDialog().apply {
                arguments = args
            }
            return fragment
        }

        @JvmStatic
        fun newInstance(req: SendGiftReq, onSelectTab:Int): GiftDialog {
            val args = Bundle().apply {
                putParcelable("req", req)
                putInt("onSelectTab", onSelectTab)
            }

            val fragment = GiftDialog().apply {
                arguments = args
            }
            return fragment
        }

        @JvmStatic
        fun newInstance(): GiftDialog {
            val args = Bundle()

            val fragment = GiftDialog().apply {
                arguments = args
            }
            return fragment
        }

    }
}
