/*
 * Shows a bottom-sheet profile card for one voice-room user, built from a request stored in the
 * fragment arguments. On start the view model is asked for that user's info. When its userInfo
 * LiveData emits, setData fills in the profile and setVoiceRoomAction picks which buttons to show.
 * Most button handlers read the latest userInfo value, post a VoiceRoomAction on the
 * "VOICE_ROOM_ACTION" LiveEventBus channel, then dismiss, so whatever listens on that channel
 * carries out the mute, kick or invite. Callers can register follow and dismiss callbacks after
 * creating the dialog.
 */
package com.tencent.liteav.trtcvoiceroom.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elsalix.base_lib.base.dialog.BaseMvvmBottomSheetDialog
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.ToastUtils
import com.elsalix.tuivoice.R
import com.elsalix.tuivoice.databinding.DialogUserDetailBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import com.tencent.liteav.trtcvoiceroom.event.ACTION
import com.tencent.liteav.trtcvoiceroom.event.VoiceRoomAction
import com.tencent.liteav.trtcvoiceroom.req.FollowReq
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.req.VoiceRoomUserReq
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomUserResp
import com.tencent.liteav.trtcvoiceroom.ui.adapter.UserInfoProductAdapter
import com.tencent.liteav.trtcvoiceroom.ui.adapter.VoiceUserLabelsAdapter
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel

class DialogUserInfo :
    BaseMvvmBottomSheetDialog<DialogUserDetailBinding, VoiceRoomViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(req: VoiceRoomUserReq, mainId: Int?): DialogUserInfo {
            val dialog = DialogUserInfo()
            dialog.arguments = Bundle().apply {
                putParcelable("req", req)
                // mainId is stored only when non-null, so the mainId property can tell "absent"
                // apart from a real 0.
                mainId?.let { putInt("mainId", it) }
            }
            return dialog
        }

        @JvmStatic
        fun newInstance(req: VoiceRoomUserReq, itemPos: Int, mainId: Int?): DialogUserInfo {
            val dialog = DialogUserInfo()
            dialog.arguments = Bundle().apply {
                putParcelable("req", req)
                putInt("itemPos", itemPos)
                mainId?.let { putInt("mainId", it) }
            }
            return dialog
        }
    }

    val productAdapter by lazy { UserInfoProductAdapter() }
    val labelAdapter by lazy { VoiceUserLabelsAdapter() }
    /**
     * Called from the onDismiss override after the framework has handled the dismissal.
     */
    private var onDismiss: (() -> Unit)? = null
    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }
    /**
     * Receives the target user id once the follow observer sees a confirmed follow.
     */
    private var onFollowClick: ((Int?) -> Unit)? = null
    fun setOnFollowClick(onFollowClick: ((Int?) -> Unit)?) {
        this.onFollowClick = onFollowClick
    }
    /**
     * On API 33+ this uses the typed getParcelable. Older releases use the untyped call with a
     * safe cast, so a value of the wrong type gives null instead of throwing.
     */
    val req: VoiceRoomUserReq? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("req", VoiceRoomUserReq::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("req") as? VoiceRoomUserReq
            }
        }
    }

    /**
     * This is null only when there are no arguments. A missing key gives 0.
     */
    val itemPos by lazy { arguments?.getInt("itemPos") }


    /**
     * The containsKey check turns a missing key into null rather than getInt's default 0. initView
     * and the gift handler rely on that to detect "no room owner".
     */
    val mainId by lazy { arguments?.takeIf { it.containsKey("mainId") }?.getInt("mainId") }

    override fun getLayoutId(): Int = R.layout.dialog_user_detail


    /**
     * Label chips wrap onto new rows through Flexbox, and gift products scroll in one horizontal
     * row. When the target is the current user, no visibility is changed, so the layout's defaults
     * stay in place.
     */
    override fun initView(view: View) {
        with(mBinding) {
            val flexboxLayoutManager = FlexboxLayoutManager(mActivity).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            ryTag.layoutManager = flexboxLayoutManager
            ryTag.adapter = labelAdapter
            ryGift.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            ryGift.adapter = productAdapter
            // Without a room owner id, gifting is hidden but its label stays visible.
            if(mainId==null){
                ivGift.visibility = View.GONE
                ivGiftLabel.visibility = View.VISIBLE
            }else{
                // Compares the target's numeric id as a string with the logged-in user's string
                // id.
                if(UserModelManager.getUser().userId==(req?.tarUserId?.toString())){
                    //不能给自己送礼物
                }else{
                    ivGift.visibility = View.VISIBLE
                    ivGiftLabel.visibility = View.VISIBLE
                    ivGift.controller = showWebp(R.drawable.wp_voiceroom_gift)
                }
            }

        }
    }

    fun showWebp(res: Int): DraweeController {
        return Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse("android.resource://${requireActivity().packageName}/${res}"))
            .setAutoPlayAnimations(true)
            .build()
    }
    override fun initAction() {
        with(mBinding) {
            buttonClose.setOnClickListener {
                dismiss()
            }
            // Ignored until userInfo has loaded. The current followStauts is passed along with the
            // target id.
            buttonFollow.setOnClickListener {
                mViewModel.userInfo.value?.let {
                    mViewModel.followUser(FollowReq(req?.tarUserId), it.followStauts)
                }
            }
            blMute.setOnClickListener {
                mViewModel.userInfo.value?.let {
                    // The flag is true unless silenceStatus is exactly 1. For example, 0 or null
                    // gives true, and 1 gives false.
                    val mute = it.silenceStatus
                    LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION").post(
                        VoiceRoomAction(
                            ACTION.MUTE,
                            req?.tarUserId,
                            mute == null || mute != 1,
                            itemPos
                        )
                    )
                    dismiss()
                }
            }
            // The flag is true for any positionStauts other than 0, including null.
            blKick.setOnClickListener {
                mViewModel.userInfo.value?.let {
                    LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION").post(
                        VoiceRoomAction(
                            ACTION.KICK,
                            req?.tarUserId,
                            it.positionStauts != 0,
                            itemPos
                        )
                    )
                    dismiss()
                }
            }
            blOut.setOnClickListener {
                mViewModel.userInfo.value?.let {
                    LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION").post(
                        VoiceRoomAction(
                            ACTION.OUT,
                            req?.tarUserId,
                            it.positionStauts != 0,
                            itemPos
                        )
                    )
                    dismiss()
                }
            }
            // Needs no loaded userInfo and sends no itemPos.
            blIntive.setOnClickListener {
                LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION").post(
                    VoiceRoomAction(
                        ACTION.INVITE,
                        req?.tarUserId
                    )
                )
                dismiss()
            }
            // Shown only for users who are not seated. Posts KICK with a null flag, unlike blKick,
            // which derives the flag from positionStauts.
            blKickUser.setOnClickListener {
                LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION").post(
                    VoiceRoomAction(
                        ACTION.KICK,
                        req?.tarUserId,
                        null,
                        itemPos
                    )
                )
                dismiss()
            }
            // Starts an activity by explicit package and class name, passing a url extra.
            // startActivity throws ActivityNotFoundException if that component is not installed.
            buttonReport.setOnClickListener {
                val mIntent = Intent()
                mIntent.setClassName("com.bralenia.highlanderbox","com.ralvarel.money.elsalix.ui.web.WebViewActivity" )
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mIntent.putExtra("url", "https://app.feedback.example/pages/agreement/feed_back")
                startActivity(mIntent)
            }
            ivGift.setOnClickListener {
                if(mViewModel.userInfo.value==null)return@setOnClickListener
                val sendGiftReq=SendGiftReq()
                // homeowner is true only when the target id equals mainId. Two nulls also compare
                // equal, but this handler only runs when ivGift was made visible, which needs a
                // non-null mainId.
                sendGiftReq.homeowner = req?.tarUserId==mainId
                sendGiftReq.homeownerId = mainId
                // toInt throws NumberFormatException unless the logged-in user's id string is
                // numeric.
                sendGiftReq.userId = UserModelManager.getUser().userId.toInt()
                sendGiftReq.tarUserId = req?.tarUserId
                sendGiftReq.fromName = UserModelManager.getUser().userName
                sendGiftReq.toName = mViewModel.userInfo.value?.nickName
                sendGiftReq.mainAvatar = req?.mainAvatar
                sendGiftReq.fromAvatar = UserModelManager.getUser().userAvatar
                sendGiftReq.toAvatar = mViewModel.userInfo.value?.avatarurl
                sendGiftReq.roomName = req?.mainName
                val gifDialog=GiftDialog.newInstance(sendGiftReq)
                // The gift dialog is nested in this dialog's child fragment manager, and showNow
                // commits the transaction immediately.
                gifDialog.showNow(childFragmentManager,"GiftDialog")
            }

            tvChat.setOnClickListener {
                val mIntent = Intent()
                mIntent.setClassName("com.bralenia.highlanderbox","com.ralvarel.money.elsalix.ui.chat.ChatConversationActivity" )
                // uid goes as a string, or null when there is no target id.
                mIntent.putExtra("uid", req?.tarUserId?.toString())
                startActivity(mIntent)
            }
        }
    }

    /**
     * The request may be null if the arguments lacked "req". It is handed to the view model as is.
     */
    override fun initData() {
        mViewModel?.getVoiceUserInfo(req)
    }

    /**
     * Observers are bound to this dialog's lifecycle, so updates stop once it is destroyed.
     */
    override fun initObserver() {
        with(mViewModel) {
            userInfo.observe(this@DialogUserInfo) {
                setData(it)
            }
            followSuccess.observe(this@DialogUserInfo) {
                // The first value must be 1 and the second true. For example, (1, true) shows the
                // toast, calls the follow callback and hides the button, while (0, true) or (1,
                // false) does nothing here.
                if (it.second && it.first == 1) {
                    ToastUtils.success(getString(R.string.trtcvoiceroom_tv_im_followed))
                    onFollowClick?.invoke(req?.tarUserId)
                    mBinding.buttonFollow.visibility = View.INVISIBLE
                }
            }
            // On success this posts INVITE for the target without an itemPos. On failure it shows
            // the returned message.
            singleLiveEvent.observe(this@DialogUserInfo) {
                if (it.succc) {
                    LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION").post(
                        VoiceRoomAction(
                            ACTION.INVITE,
                            req?.tarUserId
                        )
                    )
                } else {
                    ToastUtils.error(it.msg)
                }

            }
        }
    }


    /**
     * Runs on each userInfo emission and redraws the card from that response.
     */
    private fun setData(it: VoiceRoomUserResp) {
        ImageManager.getInstance().load(it.avatarurl, mBinding.imageProfile)
        mBinding.textName.text = it.nickName
        mBinding.textId.text = "ID:${it.userId}"
        // Gender codes: null removes the icon, 1 shows male, 2 shows female, and any other value
        // shows neutral. Icons are 15dp square.
        when (it.gender) {
            null -> mBinding.textName.setClearDrawableRight()
            1 -> mBinding.textName.setDrawableRight(R.drawable.ic_male, DipUtil.getIntDip(15f), DipUtil.getIntDip(15f))
            2 -> mBinding.textName.setDrawableRight(R.drawable.ic_female, DipUtil.getIntDip(15f), DipUtil.getIntDip(15f))
            else -> mBinding.textName.setDrawableRight(R.drawable.ic_neutral, DipUtil.getIntDip(15f), DipUtil.getIntDip(15f))
        }
        // Missing warrior or charm levels display as level 0.
        mBinding.ivBrave.setLevel(it.warrior ?: 0, UserLeverUtils.LevelType.BRAVE)
        mBinding.ivCharm.setLevel(it.charm ?: 0, UserLeverUtils.LevelType.CHARM)
        mBinding.ivAuthe.visibility = if (it.authentication == 1) View.VISIBLE else View.GONE
        // The tag title and list are hidden together when there are no labels.
        if (it.labelList.isNullOrEmpty()) {
            mBinding.tvTag.visibility = View.GONE
            mBinding.ryTag.visibility = View.GONE
        } else {
            mBinding.tvTag.visibility = View.VISIBLE
            mBinding.ryTag.visibility = View.VISIBLE
            labelAdapter.submitList(it.labelList)
        }
        if (it.productList.isNullOrEmpty()) {
            // With no products, the separate empty view is shown and the adapter is given an
            // empty-state layout. No new list is submitted in this case.
            mBinding.viewEmpty.visibility = View.VISIBLE
            productAdapter.setStateViewLayout(mContext, R.layout.layout_empty_view)
        } else {
            mBinding.viewEmpty.visibility = View.GONE
            productAdapter.submitList(it.productList)

        }
        setVoiceRoomAction(it)
    }

    /**
     * Only sets buttons to VISIBLE, apart from the follow button. Any control not touched here
     * keeps the visibility set in the layout.
     */
    private fun setVoiceRoomAction(it: VoiceRoomUserResp) {
        with(mBinding) {
            if ("${it.userId}" != UserModelManager.getUser().userId) {
                // The follow button is shown only when viewing someone else who is not yet
                // followed (followStauts 1 means followed).
                if (it.followStauts == 1) {
                    buttonFollow.visibility = View.INVISIBLE
                } else {
                    buttonFollow.visibility = View.VISIBLE
                }
                buttonReport.visibility = View.VISIBLE
            } else {
                buttonFollow.visibility = View.INVISIBLE
            }
            // Moderation controls appear only when the request's userType is 2 and the target is
            // someone else.
            when (req?.userType) {
                2 -> {
                    if ("${it.userId}" != UserModelManager.getUser().userId) {
                        // A seated target (positionStauts 1) gets mute, remove and kick. The mute
                        // icon reflects silenceStatus, with 0 showing the mute icon. Any other
                        // position shows kick-user and invite instead.
                        if (it.positionStauts == 1) {
                            blMute.visibility = View.VISIBLE
                            blOut.visibility = View.VISIBLE
                            blKick.visibility = View.VISIBLE
                            if (it.silenceStatus == 0) {
                                ivMute.setImageResource(R.drawable.ic_dialog_mute)
                            } else {
                                ivMute.setImageResource(R.drawable.ic_dialog_umute)
                            }
                        } else {
                            blKickUser.visibility = View.VISIBLE
                            blIntive.visibility = View.VISIBLE
                        }

                    }
                }
                else -> {}
            }
        }

    }

    /**
     * The framework's dismissal runs first, then the caller's callback is invoked, if one is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
