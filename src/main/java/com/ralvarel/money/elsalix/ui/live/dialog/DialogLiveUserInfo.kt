/*
 * Shows a bottom-sheet profile card for one user of a live voice room. From that card the viewer
 * can follow, chat, send a gift or report, and a room owner can also mute, unseat, kick or invite
 * the user. newInstance puts a LiveItemResp into the arguments, and the lazy req reads it back.
 * initData asks VoiceRoomViewModel for the user's profile, and the userInfo observer in
 * initObserver fills the views through setData. Room-control buttons post a VoiceRoomAction on the
 * "VOICE_ROOM_ACTION" event bus and then dismiss the dialog, so whatever listens on that bus
 * carries out the action. The onFollowClick and onDismiss callbacks let the opening screen react.
 */
package com.ralvarel.money.elsalix.ui.live.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.bralenia.elsalix.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elsalix.base_lib.base.dialog.BaseMvvmBottomSheetDialog
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.ToastUtils
import com.elsalix.tuivoice.databinding.DialogUserDetailBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralvarel.money.elsalix.ui.chat.ChatConversationActivity
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel
import com.ralvarel.money.elsalix.utils.UserInfoUtils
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
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import kotlin.jvm.JvmStatic

class DialogLiveUserInfo : BaseMvvmBottomSheetDialog<DialogUserDetailBinding, VoiceRoomViewModel>() {
    /**
     * Reads the item stored under "req" by newInstance. On API 33+ it uses the typed
     * getParcelable; older versions use the untyped call with a safe cast, so a parcel of another
     * type gives null instead of throwing. It is also null when there are no arguments.
     */
    val req: LiveItemResp? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("req", LiveItemResp::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("req") as? LiveItemResp
            }
        }
    }
    /**
     * Bundle.getInt returns 0 for a missing key, so itemPos and mainId are null only when the
     * arguments bundle itself is null.
     */
    val itemPos by lazy { arguments?.getInt("itemPos") }
    val mainId by lazy { arguments?.getInt("mainId") }
    /**
     * Called with the target user id once a follow request reports success with status 1.
     */
    var onFollowClick: ((Int?) -> Unit)? = null
    /**
     * Called from the onDismiss override after the base dismissal has run.
     */
    var onDismiss: (() -> Unit)? = null
    val productAdapter by lazy { UserInfoProductAdapter() }
    val labelAdapter by lazy { VoiceUserLabelsAdapter() }
    /**
     * Used only to request the live room detail for req.groupId in initData.
     */
    val liveViewModel by lazy { LiveViewModel() }
    override fun getLayoutId(): Int {
        return R.layout.dialog_user_detail
    }


    override fun initView(view: View) {
        // Tags flow in rows that wrap and start from the left edge, so labels of different widths
        // pack tightly.
        mBinding.ryTag.layoutManager =
            FlexboxLayoutManager(mActivity).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
        mBinding.ryTag.adapter = labelAdapter
        mBinding.ryGift.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mBinding.ryGift.adapter = productAdapter
        // Without mainId, only the gift label is shown. Otherwise the animated gift button appears
        // only when the viewer is not the target user.
        if (mainId == null) {
            mBinding.ivGift.visibility = View.GONE
            mBinding.ivGiftLabel.visibility = View.VISIBLE
        } else {
            if (UserInfoUtils.getUser().userId != req?.tarUserId) {
                mBinding.ivGift.visibility = View.VISIBLE
                mBinding.ivGiftLabel.visibility = View.VISIBLE
                mBinding.ivGift.controller = showWebp(R.drawable.wp_voiceroom_gift)
            }
        }
    }

    fun showWebp(res: Int): DraweeController {
        return Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse("android.resource://${requireActivity().packageName}/${res}"))
            .setAutoPlayAnimations(true).build()

    }

    override fun initAction() {
        mBinding.buttonClose.setOnClickListener {
            dismiss()
        }
        // Sends the current followStauts with the request so the view model can decide between
        // follow and unfollow. The tap does nothing until the profile has loaded.
        mBinding.buttonFollow.setOnClickListener {
            val info = mViewModel.userInfo.value ?: return@setOnClickListener
            mViewModel.followUser(
                FollowReq(
                    req?.tarUserId,
                ), info.followStauts
            )
        }
        mBinding.blMute.setOnClickListener {
            mViewModel.userInfo.value ?: return@setOnClickListener
            // The flag is mute == 0. A target who is not muted (0) gets true, which asks to mute;
            // a muted target gets false, which asks to unmute.
            LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION")
                .post(VoiceRoomAction(ACTION.MUTE, req?.tarUserId, mute == 0, null))
            dismiss()
        }
        mBinding.blKick.setOnClickListener {
            val info = mViewModel.userInfo.value ?: return@setOnClickListener
            // Unseats the user. The flag is true when positionStauts is nonzero, and the seat
            // index comes from itemPos.
            LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION")
                .post(
                    VoiceRoomAction(
                        ACTION.KICK,
                        req?.tarUserId,
                        info.positionStauts != 0,
                        itemPos
                    )
                )
            dismiss()
        }
        mBinding.blOut.setOnClickListener {
            mViewModel.userInfo.value ?: return@setOnClickListener
            LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION")
                .post(VoiceRoomAction(ACTION.OUT, req?.tarUserId, null, null))
            dismiss()
        }
        // Unlike the seat actions, invite and kick do not wait for the profile to load.
        mBinding.blIntive.setOnClickListener {
            LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION")
                .post(VoiceRoomAction(ACTION.INVITE, req?.tarUserId))
            dismiss()
        }
        mBinding.blKickUser.setOnClickListener {
            LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION")
                .post(VoiceRoomAction(ACTION.KICK, req?.tarUserId, null, null))
            dismiss()
        }
        mBinding.buttonReport.setOnClickListener {
            // Opens the in-app web page in a new task by its explicit component, passing the
            // feedback page address as the "url" extra.
            val intent = Intent()
            intent.setClassName(
                "com.bralenia.highlanderbox",
                "com.ralvarel.money.elsalix.ui.web.WebViewActivity"
            );
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            intent.putExtra("url", "https://app.feedback-portal.example/pages/agreement/feed_back")
            startActivity(intent)
        }
        mBinding.ivGift.setOnClickListener {
            mViewModel.userInfo.value ?: return@setOnClickListener
            // homeowner is true when the target is the room owner, meaning tarUserId equals the
            // room's userId.
            var sendGiftReq = SendGiftReq()
            sendGiftReq.homeowner = req?.tarUserId == req?.userId//是否房主
            sendGiftReq.homeownerId = req?.userId
            sendGiftReq.userId = UserInfoUtils.getUser().id//赠送人id
            sendGiftReq.tarUserId = req?.tarUserId//被赠送人id
            sendGiftReq.fromName = UserModelManager.getUser().userName
            sendGiftReq.toName = mViewModel.userInfo.value?.nickName//被赠送人名字
            sendGiftReq.mainAvatar = mViewModel.userInfo.value?.avatarurl//房间头像
            sendGiftReq.fromAvatar = UserModelManager.getUser().userAvatar//赠送人头像
            sendGiftReq.toAvatar = mViewModel.userInfo.value?.avatarurl//被赠送人头像
            sendGiftReq.roomName = mViewModel?.userInfo?.value?.nickName//房间名
            sendGiftReq.groupId = req?.groupId
            // showNow attaches the gift dialog synchronously under this dialog's child fragment
            // manager, so it lives and goes with this sheet.
            GiftDialog.newInstance(sendGiftReq)
                .showNow(childFragmentManager, "GiftDialog")
        }
        mBinding.tvChat.setOnClickListener {
            // A null target id turns into the text "null" through toString.
            ChatConversationActivity.start(
                requireActivity(),
                req?.tarUserId.toString()
            )
        }
    }

    override fun initData() {
        // The spinner stays up until the userInfo observer fires. The room-control buttons are
        // decided from req alone and do not wait for the profile.
        showLoadingDialog()
        mViewModel?.getVoiceUserInfo(VoiceRoomUserReq().apply {
            tarUserId = req?.tarUserId
            userType = 0
        })
        setVoiceRoomAction()
        liveViewModel.getLiveDetail(req?.groupId)
    }

    override fun initObserver() {
        mViewModel.userInfo.observe(this) {
            hideLoadingDialog()
            setData(it)
        }
        mViewModel.followSuccess.observe(this) {
            // The pair holds the follow status first and success second. Only a successful call
            // that ends in status 1 shows the toast, fires onFollowClick and hides the button.
            if (it.second && (it.first == 1)) {
                ToastUtils.success(getString(R.string.seguido))
                onFollowClick?.invoke(req?.tarUserId)
                mBinding.buttonFollow.visibility = View.INVISIBLE
            }
        }
        // On success, the invite is posted again to the room bus; on failure, the server message
        // is shown as an error toast.
        mViewModel.singleLiveEvent.observe(this) {
            if (it.succc) {
                LiveEventBus.get<VoiceRoomAction>("VOICE_ROOM_ACTION")
                    .post(VoiceRoomAction(ACTION.INVITE, req?.tarUserId))
            } else {
                ToastUtils.error(it.msg)
            }
        }
    }

    private fun setData(data: VoiceRoomUserResp) {
        ImageManager.getInstance().load(data.avatarurl, mBinding.imageProfile)
        mBinding.textName.text = data.nickName
        mBinding.textId.text = "ID:" + data.userId?.toString()
        // Gender 1 shows the male icon, 2 the female icon and any other value the neutral icon,
        // each 15dp square. A null gender clears the right drawable.
        data.gender?.let {
            when (it) {
                1 -> mBinding.textName.setDrawableRight(
                    R.drawable.ic_male,
                    DipUtil.getIntDip(15f),
                    DipUtil.getIntDip(15f)
                )

                2 -> mBinding.textName.setDrawableRight(
                    R.drawable.ic_female,
                    DipUtil.getIntDip(15f),
                    DipUtil.getIntDip(15f)
                )

                else -> mBinding.textName.setDrawableRight(
                    R.drawable.ic_neutral,
                    DipUtil.getIntDip(15f),
                    DipUtil.getIntDip(15f)
                )
            }
        } ?: mBinding.textName.setClearDrawableRight()
        // Missing level values are shown as level 0.
        mBinding.ivBrave.setLevel(data.warrior ?: 0, UserLeverUtils.LevelType.BRAVE)
        mBinding.ivCharm.setLevel(data.charm ?: 0, UserLeverUtils.LevelType.CHARM)
        mBinding.ivAuthe.visibility = if (data.authentication == 1) View.VISIBLE else View.GONE
        // The tag title and list are shown only for a non-null, non-empty label list; null and
        // empty lists both hide them.
        data.labelList?.let {
            if (it.isNotEmpty()) {
                mBinding.tvTag.visibility = View.VISIBLE
                mBinding.ryTag.visibility = View.VISIBLE
                labelAdapter.submitList(data.labelList)
            } else {
                mBinding.tvTag.visibility = View.GONE
                mBinding.ryTag.visibility = View.GONE

            }
        } ?: kotlin.run {
            mBinding.tvTag.visibility = View.GONE
            mBinding.ryTag.visibility = View.GONE
        }


        // INVISIBLE keeps the button's layout space. The report button is made visible only when
        // the profile is someone else's.
        if (UserInfoUtils.getUser().id == data.userId) {
            mBinding.buttonFollow.visibility = View.INVISIBLE
        } else {
            if (data.followStauts == 1) {
                mBinding.buttonFollow.visibility = View.INVISIBLE
            } else {
                mBinding.buttonFollow.visibility = View.VISIBLE
            }
            mBinding.buttonReport.visibility = View.VISIBLE
        }
    }

    private fun setVoiceRoomAction() {
        // Seat controls appear only to the room owner looking at another user. A seated target
        // gets mute or unmute, out and kick; an unseated one gets kick and invite.
        if (isAnchor() && UserInfoUtils.getUser().id != req?.tarUserId) {
            if (isInWheat()) {
                // For an unmuted target the mute button keeps its layout text and icon; for a
                // muted one they switch to unmute.
                if (mute == 0) {
                    mBinding.blMute.visibility = View.VISIBLE
                } else {
                    mBinding.blMute.visibility = View.VISIBLE
                    mBinding.tvMute.text = getString(R.string.live_user_unmute)
                    mBinding.ivMute.setImageResource(R.drawable.ic_dialog_umute)
                }
                mBinding.blOut.visibility = View.VISIBLE
                mBinding.blKick.visibility = View.VISIBLE
            } else {
                mBinding.blKickUser.visibility = View.VISIBLE
                mBinding.blIntive.visibility = View.VISIBLE
            }

        }
    }

    private fun isAnchor(): Boolean {
        // The viewer counts as anchor when their id equals the room owner's userId in req.
        return UserInfoUtils.getUser().id == req?.userId
    }

    private fun isInWheat(): Boolean {
        // Seat ids are strings, so the target id is converted first; for example, tarUserId 1024
        // matches seat id "1024". A null seat list gives false.
        return req?.wheatList?.any { it.id == req?.tarUserId?.toString() }
            ?: false
    }

    /**
     * Takes anchorMuteUser from the first seat whose id matches the target, or 0 when there is no
     * such seat. The same value drives both the mute label and the flag posted by blMute.
     */
    val mute: Int
        get() = req?.wheatList?.firstOrNull { it.id == req?.tarUserId?.toString() }?.anchorMuteUser
            ?: 0  //对方是否被主播禁麦

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            req: LiveItemResp?,
        ): DialogLiveUserInfo {
            // Only req is stored; the other argument keys read above are not written here.
            val fragment = DialogLiveUserInfo()
            val args = Bundle()
            args.putParcelable("req", req)
            fragment.arguments = args
            return fragment
        }

    }
}
