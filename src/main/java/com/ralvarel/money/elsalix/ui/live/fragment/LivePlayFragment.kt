/*
 * Drives the viewer side of one live room, identified by the LiveItemResp passed in the arguments.
 * initData asks LiveViewModel for room detail, members and monsters, and the observers in
 * initObserver fill the views, copy the anchor's details back into liveData and build the gift
 * request. The IMManager.IMCallback methods handle chat text, server notifications (branched on a
 * type string) and group custom messages for the mic list, muting, leaving the mic and kicks, and
 * each of these feeds the chat list, the mic list, the online list, the gift combo layout or the
 * effect queues. onVisibleFirst registers the TRTC listeners, which update speaking indicators and
 * pass camera frames through MhDataManager, and onDestroy removes them before leaving the room.
 * liveData is one shared mutable object: the detail observer and the click handlers write to it,
 * and it is then handed to the user dialogs.
 */
package com.ralvarel.money.elsalix.ui.live.fragment

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.VibrateUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ItemLivePlayLayoutBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment
import com.elsalix.base_lib.base.textview.OSSansBoldTextView
import com.elsalix.base_lib.base.textview.OSSansMediumTextView
import com.elsalix.base_lib.common.decoration.SpacesItemDecorationV3
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.util.ColorUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.LanguageUtils
import com.elsalix.base_lib.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mh.mhui.utils.MhDataManager
import com.ralvarel.money.elsalix.app.App
import com.ralvarel.money.elsalix.common.share.ShareDialog
import com.ralvarel.money.elsalix.ui.live.IMManager
import com.ralvarel.money.elsalix.ui.live.adapter.LiveMsgAdapter
import com.ralvarel.money.elsalix.ui.live.adapter.LiveOnlineUserAdapter
import com.ralvarel.money.elsalix.ui.live.adapter.LiveWheatUserAdapter
import com.ralvarel.money.elsalix.ui.live.dialog.DialogLiveUserInfo
import com.ralvarel.money.elsalix.ui.live.dialog.DialogLiveUserList
import com.ralvarel.money.elsalix.ui.live.event.LiveSmallEvent
import com.ralvarel.money.elsalix.ui.live.req.DownMicrophoneReq
import com.ralvarel.money.elsalix.ui.live.resp.LiveItemResp
import com.ralvarel.money.elsalix.ui.live.resp.LiveMsgEvent
import com.ralvarel.money.elsalix.ui.live.resp.LiveMsgResp
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.ralvarel.money.elsalix.ui.web.WebViewDialog
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import com.tencent.liteav.trtcvoiceroom.event.GiftAction
import com.tencent.liteav.trtcvoiceroom.req.SendGiftReq
import com.tencent.liteav.trtcvoiceroom.resp.GiftRecord
import com.tencent.liteav.trtcvoiceroom.resp.LevelChange
import com.tencent.liteav.trtcvoiceroom.resp.VoiceRoomNotify
import com.tencent.liteav.trtcvoiceroom.ui.dialog.CommentKeyBoardDialog
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GamePointsDialog
import com.tencent.liteav.trtcvoiceroom.ui.dialog.GiftDialog
import com.tencent.liteav.trtcvoiceroom.ui.utils.Utils
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.GiftSendViewModel
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import com.tencent.liteav.trtcvoiceroom.utils.FormatUtils
import com.tencent.liteav.trtcvoiceroom.utils.LiveBanUtils
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationData
import com.tencent.liteav.trtcvoiceroom.view.effects.AnimationManager
import com.tencent.liteav.trtcvoiceroom.view.effects.LuckyQueueManager
import com.tencent.liteav.trtcvoiceroom.view.effects.VideoQueueManager
import com.tencent.liteav.trtcvoiceroom.view.gift.AnimUtils
import com.tencent.liteav.trtcvoiceroom.view.gift.NumAnim
import com.tencent.liteav.trtcvoiceroom.view.gift.RewardLayout
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The class is open, and the protected no-op TRTC hooks at the end are only called from
 * trtcCloudListener, so a subclass can react to room events without replacing that listener.
 */
open class LivePlayFragment : BaseMvvmFragment<ItemLivePlayLayoutBinding, LiveViewModel>(),
    IMManager.IMCallback  {

    /**
     * Assigned only in the liveDetailResp observer, and every new detail emission replaces it with
     * a dialog built from the refreshed giftReq; ivGift's click handler reads it.
     */
    private lateinit var giftDialog: GiftDialog
    /**
     * Taken from the activity-scoped ViewModelProvider in initData, so it stays null until then
     * and is shared with anything else in the same activity that asks for GiftSendViewModel.
     */
    var giftSendViewModel: GiftSendViewModel? = null
    var isfans = 0
    private var luckyQueueManager: LuckyQueueManager? = null
   /**
    * True while the local microphone is muted; muteAudio flips it and passes it to muteLocalAudio.
    */
   protected var mMuteAudioFlag = false

    /**
     * Built in setBaseView around effectsView; it is fed by the type "16" notification and cleared
     * in onInvisible.
     */
    private var videoQueueManager: VideoQueueManager? = null
    /**
     * Read once from the "data" argument, with the class-typed getParcelable on API 33 and later
     * and a cast of the untyped result before that; it is null when there are no arguments or the
     * parcelable is of another type. The same instance is later written to by the detail observer
     * and the click handlers, so every dialog that receives it sees the latest values.
     */
    val liveData: LiveItemResp? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable(
            "data",
            LiveItemResp::class.java
        ) as? LiveItemResp
            else
                run { getParcelable<Parcelable>("data") as? LiveItemResp }
            }
    }
    val msgAdapter: LiveMsgAdapter by lazy {
        LiveMsgAdapter()
    }
    /**
     * The same list instance is passed to msgAdapter.submitList in initData and afterwards mutated
     * directly by showImMsg and onVisibleFirst, each mutation being followed by a notify call on
     * the adapter.
     */
    val msgListData: MutableList<LiveMsgResp> = mutableListOf()
    val mOnlineAdapter: LiveOnlineUserAdapter by lazy {
        LiveOnlineUserAdapter()
    }
    val mWheatUserAdapter: LiveWheatUserAdapter by lazy {
        LiveWheatUserAdapter()
    }
    /**
     * Starts true; the tvOpen click flips it and sets ryWheat's visibility, label and arrow icon
     * from it.
     */
    private var isExpanded = true
    /**
     * Created directly rather than through ViewModelProvider, so it belongs to this fragment
     * instance alone; it serves the quest refreshes and the sendGift hand-off.
     */
    val questViewModel: VoiceRoomViewModel by lazy {
        VoiceRoomViewModel()
    }
    /**
     * One reusable request: the detail observer fills it with the viewer as sender and the anchor
     * as target, then wraps it in giftDialog.
     */
    val giftReq = SendGiftReq()


    /**
     * Setup order matters: setBaseView installs the adapters and layout managers, setViewClick
     * then attaches listeners to those same lazy adapters, and setGiftUI gives giftLayout its
     * adapter before any notification can call put on it.
     */
    override fun initView(mRootView: View?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LogUtils.d("LivePlay事例化", "initView", liveData?.groupId)
        setMhControl()
        setBaseView()
        setViewClick()
        setGiftUI()
    }
    /**
     * initialize must run before joinGroup so that the group, message and signaling listeners,
     * with this fragment as the callback, are in place before the first group events arrive.
     */
    fun createIMListener() {
        LogUtils.d("LivePlay事例化", "createIMListener", liveData?.groupId)
            IMManager.initialize(
                IMManager.createDefaultGroupListener(),
                IMManager.createDefaultSimpleMsgListener(),
                IMManager.createDefaultSignalingListener(), this
            )
        joinGroup()
    }
    /**
     * retries counts attempts already made and defaults to 0; failures at retries 0, 1 and 2 each
     * schedule another call, and a failure at 3 only logs, so there are at most four join attempts
     * in all.
     */
    fun joinGroup(retries: Int = 0) {
        IMManager.joinGroup(liveData?.groupId, object : V2TIMCallback {
            override fun onSuccess() {
                // The progress bar is hidden on success and also on every failed attempt, so it
                // does not stay visible while a retry is pending.
                mBinding.progressBar.visibility = View.GONE
                LogUtils.d("LivePlayFragment joinGroup", "${liveData?.groupId}加入群组成功")
            }

            override fun onError(code: Int, desc: String?) {
                mBinding.progressBar.visibility = View.GONE
                // Tried again 2 s later, at most 3 times, while this fragment lives.
                if (retries < 3) lifecycleScope.launch { delay(2000); joinGroup(retries + 1) }
                LogUtils.d("LivePlayFragment joinGroup", code, "${liveData?.groupId}desc")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("LivePlay事例化", "onCreate", liveData?.groupId)
    }


    /**
     * The three requests only start the loads; their results arrive through the observers set in
     * initObserver.
     */
    override fun initData() {
        LogUtils.d("LivePlay事例化", "initData", liveData?.groupId)
        giftSendViewModel = ViewModelProvider(requireActivity()).get(GiftSendViewModel::class.java)
        // Binds the adapter to the shared message list before any IM message can reach showImMsg.
        msgAdapter.submitList(msgListData)
        mViewModel.getLiveDetail(liveData?.groupId)
        mViewModel.pageMembers(liveData?.groupId)
        mViewModel.getMonsters()
    }

    override fun initObserver() {
        // Each room detail emission refreshes the header, the charm level and progress (defaulting
        // to 0 percent and level 1 when missing), and makes the content visible.
        mViewModel.liveDetailResp.observe(this) {
            LogUtils.d("LivePlay事例化", "liveDetailResp", liveData?.groupId)
            ImageManager.getInstance().loadImgWithBlurred(requireActivity(), it.avatarUrl, mBinding.ivCover, 25,1)
            mBinding.tvId.text = "ID:${it.id}"
            mIsSmall = false
            mBinding.levelProgress.setProgressWithAnimation(it.charmPercent?.toInt()?:0)
            ImageManager.getInstance()
                .load(it.avatarUrl, mBinding.ivAnchor)
            mBinding.tvName.text = it.nickName
            // Copying these fields into liveData is what later supplies userId and groupId to the
            // gift requests, the web dialogs and the user dialogs.
            liveData?.nickName = it.nickName
            liveData?.userId = it.id?.toInt()
            liveData?.groupId=it.groupId
            liveData?.avatarUrl=it.avatarUrl

            // isFans is converted to an Int and defaults to 0 when absent.
            isfans=  it.isFans?.toInt()?:0
            mBinding.levelImg.setLevel(it.charm?.toInt()?:1, UserLeverUtils.LevelType.CHARM)
            //非粉丝 显示关注按钮
            if (UserInfoUtils.getUser().id?.toString()!=it.id) {
                // Only reached when the viewer is not the anchor, compared as strings; for the
                // anchor's own room ivFollow keeps whatever visibility the layout gave it. Any
                // isFans value other than 1, null included, shows the follow button.
                if (it.isFans?.toInt()!=1)
                    mBinding.ivFollow.visibility=View.VISIBLE
                else
                    mBinding.ivFollow.visibility=View.INVISIBLE
            }
            // Pushes the viewer's warrior level and percent from the detail into the shared
            // GiftSendViewModel.
            giftSendViewModel?.changePercent(LevelChange(it.own?.warrior,it.own?.warriorPercent))

            // clContent becomes visible only once the detail has arrived; the ivSamll click hides
            // it and LiveSmallEvent with isFull shows it again.
            mBinding.clContent.visibility = View.VISIBLE
            // homeowner is true and tarUserId is the anchor, so the gift dialog opened from ivGift
            // always targets the anchor. The sender fields come from UserModelManager's current
            // user.
            giftReq.homeowner = true
            giftReq.homeownerId = liveData?.userId
            giftReq.userId = UserModelManager.getUser().userId.toInt()
            giftReq.tarUserId = liveData?.userId
            giftReq.fromName = UserModelManager.getUser().userName
            giftReq.fromAvatar = UserModelManager.getUser().userAvatar
            giftReq.toName = it.nickName
            giftReq.toAvatar = it.avatarUrl
            giftReq.mainAvatar = it.avatarUrl
            giftReq.groupId = it.groupId
            giftReq.roomName = it.name
            giftDialog = GiftDialog.newInstance(giftReq)

        }
        // The same image goes into both the monster and the store icons, and the bottom monster
        // image is made visible; the type "19" notification later replaces these images.
        mViewModel.monstersResp.observe(this) {
            ImageManager.getInstance().loadForWebp(it,mBinding.ivMonster)
            ImageManager.getInstance().loadForWebp(it,mBinding.ivStore)
            mBinding.ivMonsterBottom.visibility=View.VISIBLE
        }
        mViewModel.onLineMemberResp.observe(this) {
            mOnlineAdapter.submitList(it)
        }
        // Any emission, whatever its value, only triggers a fresh microphone list request, and the
        // result lands in the getMicrophonesResp observer below.
        mViewModel.agreeUpperMicro.observe(this) {
            mViewModel.getMicrophones(liveData?.groupId)

        }
        // Each new mic list updates this fragment and is also broadcast to the group as a
        // "WheatNofty" custom message, which other clients apply in onRecvGroupCustomMessage. It
        // is mirrored into wheatListData, and tvOpen is hidden when the list is empty.
        mViewModel.getMicrophonesResp.observe(this) {
            mWheatUserAdapter.submitList(it)
            IMManager.setCustomMessage(GsonUtils.toJson(LiveMsgEvent("WheatNofty",GsonUtils.toJson(it))))
            mViewModel.wheatListData.value = it
            mBinding.tvOpen.visibility = if (it.size < 1) View.INVISIBLE else View.VISIBLE
        }
        mViewModel.gamePointsResp.observe(this) {
            // A null points value gives null, which is not equal to 0, so the dialog is shown in
            // that case as well; only an explicit 0 skips it.
            if (it.points?.toInt() != 0) {
                GamePointsDialog.newInstance(it).showNow(requireActivity().supportFragmentManager, "")
            }
        }

        giftSendViewModel?.sendGift?.observe(this) {
            if (it != null) {
                // Before the gift goes to questViewModel it gets a 2700 ms stay time, and its gift
                // object is cleared.
                it.giftStayTime = 2700L
                // theSendGiftSize is taken from amount: an amount of 5 gives 5, while 0 takes the
                // else branch and a null amount falls to the elvis default, both giving 1.
                if (it.amount?.toInt() != 0)
                    it.theSendGiftSize = it.amount?.toInt() ?: 1
                else
                    it.theSendGiftSize = 1
                it.gift = null
                LogUtils.d("giftSendViewModel", "2")

                questViewModel.giveNewGifts(it)
            }
        }
    }

    private fun setViewClick() {
        // The comment keyboard dialog's content callback does nothing here, so any sending happens
        // inside the dialog itself.
        mBinding.tvSend.setOnClickListener {
            val newInstance = CommentKeyBoardDialog.newInstance()
            newInstance.setOnContentClick {

            }
            newInstance.showNow(childFragmentManager, "")
        }
        mBinding.tvOnline.setOnClickListener {
            // Before the user list dialog opens, the current mic items are copied into liveData,
            // and the online count is parsed from tvOnline's text, which the type "14"
            // notification sets to a plain integer. The ranking is taken from tvTrophy as shown on
            // screen.
            if (mWheatUserAdapter.items.isNotEmpty())
                liveData?.wheatList = mWheatUserAdapter.items as MutableList<LiveItemResp>
            //在线成员
            liveData?.onlineMemberNum = mBinding.tvOnline.text.toString().toInt()
            liveData?.ranking  = mBinding.tvTrophy.text.toString()
            DialogLiveUserList.newInstance(liveData,0)
                .showNow(childFragmentManager, "")
        }
        mBinding.tvOpen.setOnClickListener {
            // Only visibility changes here; ryWheat keeps the zero height that setBaseView gave
            // it.
            isExpanded = !isExpanded
            if (isExpanded) {
                mBinding.ryWheat.visibility = View.VISIBLE
            } else {
                mBinding.ryWheat.visibility = View.INVISIBLE
            }
            mBinding.tvOpen.text = getString(
                if (isExpanded) R.string.expante else R.string.live_room_open
            )
            mBinding.tvOpen.setDrawableRight(
                if (isExpanded) R.drawable.ic_white_down else R.drawable.ic_white_pull,
                width = DipUtil.getIntDip(15f),
                height = DipUtil.getIntDip(15f)
            )
        }
        // Opens the game page with the anchor's id as a string (null if it is not loaded yet), the
        // group id, frontPage "live", and the anchor's name and avatar; the dismiss callback is
        // empty.
        mBinding.ivMonster.setOnClickListener {
            WebViewDialog.newInstance(
                "https://app.liveroom.example/game/",
                user_id =liveData?.userId?.let { data -> "${data}" },
                groupId =liveData?.groupId,
                frontPage ="live",liveData?.nickName,liveData?.avatarUrl).apply {
                setOnDismissDialog {

                }
            }.showNow(requireActivity().supportFragmentManager,"")
        }
        // The target user id is parsed from the tapped member's string id, and the mic list is
        // copied into liveData so the info dialog gets both.
        mOnlineAdapter.setOnItemClickListener { adapter, _, position ->
            liveData?.tarUserId = mOnlineAdapter.getItem(position)?.id?.let { Integer.parseInt(it) }
            if (mWheatUserAdapter.items.isNotEmpty())
                liveData?.wheatList = mWheatUserAdapter.items as MutableList<LiveItemResp>
            DialogLiveUserInfo.newInstance(liveData).showNow(childFragmentManager, "")
        }
        // Nothing happens until the room detail has loaded and contains a share URL.
        mBinding.ivShare.setOnClickListener {
            mViewModel.liveDetailResp?.value?.anchorShareUrl?.let { anchorSharwUrl->
                ShareDialog.newInstance(getString(R.string.live_share_room),anchorSharwUrl)
                    .showNow(childFragmentManager,"")
            }
        }
        // Picture-in-picture needs API 26 or later plus the system feature. When both are present,
        // the content overlay is hidden and a LiveSmallEvent is posted on "EVENT_LIVE_SMALL", the
        // same key this fragment subscribes to in registerEvent.
        mBinding.ivSamll.setOnClickListener {
            if (isPipSupported())
            {
                mBinding.clContent.visibility=View.GONE
                LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL")
                    .post(LiveSmallEvent(true,mViewModel.liveDetailResp?.value?.avatarUrl,false,null,liveData?.groupId))
            }else
            {
                ToastUtils.error(getString(R.string.live_float_room))
            }
        }
        // Reuses the dialog built in the detail observer; the dismiss callback is empty.
        mBinding.ivGift.setOnClickListener {
            giftDialog.setOnDismiss {

            }
            giftDialog.show(childFragmentManager, "gift")
        }
        // Asks questViewModel for both the brave and the charm quest, the same pair that
        // onVisibleExceptFirst refreshes.
        mBinding.questView.setOnClick {
            questViewModel.getBraveQuest()

            questViewModel.getCharmQuest()
        }
        // Same flow as an online member tap, but the target user comes from the tapped mic entry.
        mWheatUserAdapter.setOnItemClickListener { adapter, _, position ->
            liveData?.tarUserId = mWheatUserAdapter.getItem(position)?.id?.let { Integer.parseInt(it) }
            if (mWheatUserAdapter.items.isNotEmpty())
                liveData?.wheatList = mWheatUserAdapter.items as MutableList<LiveItemResp>
            DialogLiveUserInfo.newInstance(liveData).showNow(childFragmentManager, "")
        }
        // Tapping an avatar in the chat uses the message's id as the target user, whose type lets
        // it be assigned without parsing.
        msgAdapter.addOnItemChildClickListener(R.id.iv_avatar){ adapter, view, position ->
            liveData?.tarUserId = msgAdapter.getItem(position)?.id
            if (msgAdapter.items.isNotEmpty())
                liveData?.wheatList = mWheatUserAdapter.items as MutableList<LiveItemResp>
            DialogLiveUserInfo.newInstance(liveData).showNow(childFragmentManager, "")
        }
        // Chat types 7 and 9 open the game page. Type 8, which the lucky banner notification
        // produces, opens a new gift dialog aimed at the anchor. The other types do nothing.
        msgAdapter.addOnItemChildClickListener(R.id.tv_msg_content) { adapter, view, position ->
            if (adapter.getItem(position)?.type==7||adapter.getItem(position)?.type==9)
            {
                WebViewDialog.newInstance("https://app.liveroom.example/game/",
                    user_id =liveData?.userId?.takeUnless { liveData?.userId == null }?.let { data ->  "${data}"},
                    groupId =liveData?.groupId,
                    frontPage ="live",liveData?.nickName,liveData?.avatarUrl)
                    .showNow(requireActivity().supportFragmentManager,"")
            }else if (adapter.getItem(position)?.type==8){
                // A fresh SendGiftReq with the same fields as giftReq is built here, so this
                // dialog does not share state with giftDialog; nothing opens if the detail has not
                // loaded.
                mViewModel.liveDetailResp?.value?.let {
                    GiftDialog.newInstance(
                        SendGiftReq().apply {
                            homeowner = true
                            homeownerId = liveData?.userId
                            userId = UserModelManager.getUser().userId.toInt()
                            tarUserId = liveData?.userId
                            fromName = UserModelManager.getUser().userName
                            fromAvatar = UserModelManager.getUser().userAvatar
                            toName = it.nickName
                            toAvatar = it.avatarUrl
                            mainAvatar = it.avatarUrl
                            groupId = it.groupId
                            roomName = it.name
                        }
                    ).apply {
                        setOnDismiss { }
                    }.show(childFragmentManager, "gift")
                }
            }
        }
        // Tapping the anchor's avatar makes the anchor the target of the info dialog.
        mBinding.ivAnchor.setOnClickListener {
            liveData?.tarUserId = liveData?.userId
            if (mWheatUserAdapter.items.isNotEmpty())
                liveData?.wheatList = mWheatUserAdapter.items as MutableList<LiveItemResp>
            DialogLiveUserInfo.newInstance(liveData).showNow(childFragmentManager, "")
        }
        mBinding.ivStore.setOnClickListener {
            WebViewActivity.start(requireActivity(),"https://app.liveroom.example/pages/androidPage/monsterShop")
        }
    }

    /**
     * Hides the beauty control's container and its record view, leaving only the viewer controls.
     */
    private fun setMhControl() {
        mBinding.mhControl.showViewContainer(false)
        mBinding.mhControl.getRecordView().visibility = (View.GONE)
    }

    /**
     * Makes the chat list transparent, sets the animated gift button, and wires the chat, online
     * (horizontal, with 3 dp item spacing) and mic recycler views to their adapters.
     */
    private fun setBaseView() {
        mBinding.ryMsg.setBackgroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_transparent))
        mBinding.ivGift.controller = Utils.showWebp(R.drawable.wp_voiceroom_gift)

        mBinding.ryMsg.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        mBinding.ryMsg.adapter = msgAdapter

        mBinding.favorLayout2.addLikeImages(
            R.drawable.iv_pet_a,
            R.drawable.iv_pet_b,
            R.drawable.iv_pet_c,
            R.drawable.iv_pet_d,
            R.drawable.iv_pet_e,
            R.drawable.iv_pet_f,
            R.drawable.iv_pet_g
        )
        // Starts the floating like animation 2600 ms after setup; from then on the handler keeps
        // rescheduling itself.
        handler.sendEmptyMessageDelayed(1, 2600);

        mBinding.ryUserList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.ryUserList.addItemDecoration(SpacesItemDecorationV3(
            DipUtil.getIntDip(3f),
            DipUtil.getIntDip(3f)
        )
        )
        mBinding.ryUserList.adapter= mOnlineAdapter



        mBinding.ryWheat.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        mBinding.ryWheat.adapter = mWheatUserAdapter
        // The mic list starts with zero height even though isExpanded starts true.
        mBinding.ryWheat.layoutParams.height = 0
        mBinding.ryWheat.requestLayout()

        mBinding.effectsView.setUp(requireActivity())
        // Each effect view is set up with the activity before its queue is used. The two queues
        // hide their view when an animation ends, and the type "15" and "16" handlers show the
        // view again before they enqueue.
        videoQueueManager = VideoQueueManager(mBinding.effectsView)
        videoQueueManager?.setUp(requireActivity())

        luckyQueueManager = LuckyQueueManager(mBinding.luckyView)
        mBinding.luckyView.setUp(requireActivity())
        luckyQueueManager?.setOnAnimationEnd {
            mBinding.luckyView.visibility = View.GONE
        }
        videoQueueManager?.setOnAnimationEnd {
            mBinding.effectsView.visibility = View.GONE
        }

        // Asks the parent not to intercept touches that start on the chat list, so it can scroll
        // inside a parent that would otherwise take the gesture; returning false still lets the
        // RecyclerView handle the event.
        mBinding.ryMsg.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    /**
     * While hidden, the like loop stops and queued gift videos are dropped.
     */
    override fun onInvisible() {
        super.onInvisible()
        LogUtils.d("LivePlay事例化", "onInvisible", liveData?.groupId)
        handler.removeMessages(1)
        videoQueueManager?.clearQueue()
    }
    /**
     * Removing message 1 before re-posting keeps a single loop running; two chains would each
     * reschedule themselves and double the rate.
     */
    override fun onVisibleExceptFirst() {
        super.onVisibleExceptFirst()
        LogUtils.d("LivePlay事例化", "onVisibleExceptFirst", liveData?.groupId)
        questViewModel.getCharmQuest()
        questViewModel.getBraveQuest()
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, 2600);
    }

    /**
     * init registers the TRTC listeners only on the first visible pass, so they are added once per
     * instance and removed in onDestroy.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        LogUtils.d("LivePlay事例化", "onVisibleFirst", liveData?.groupId)
        init()
        // The notice chat line (type 4) is an inline text for one channel value and a string
        // resource for every other channel.
        if (LibCore.mAppChannel == "official")
        {
            msgListData.add(LiveMsgResp(content = "提示：Nova Stream提倡绿色健康直播，本平台严格禁止未成年人参与直播活动，直播内容禁止出现低俗、色情、吸烟、酗酒、辱骂他人、私下交易、种族歧视等言论。一经发现用户存在以上行为，将进行永久封号处理。请大家谨言慎行，严格遵守平台规定。【本平台24小时不间断AI+人工巡查】", type = 4))
        }else
            msgListData.add(LiveMsgResp(content = getString(R.string.aviso_est_prohibid), type = 4))

        // Only item 0 is notified; when the list was empty before, that is the notice just
        // appended.
        msgAdapter.notifyItemChanged(0)
    }

    /**
     * Routes local camera frames as 2D textures through trtcVideoFrameListener, and turns on
     * volume evaluation so that onUserVoiceVolume is called.
     */
    private fun init() {
        App.trtcCloud?.setLocalVideoProcessListener(
            TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D,
            TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE,
            trtcVideoFrameListener
        )
        //监听语音音量大小
        App.trtcCloud?.enableAudioVolumeEvaluation(true, TRTCCloudDef.TRTCAudioVolumeEvaluateParams())
        App.trtcCloud?.addListener(trtcCloudListener)

    }

    /**
     * The TRTC listener is removed before leaving the room, so no later callback reaches a
     * destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.trtcCloud?.removeListener(trtcCloudListener)
        destroyLiveRoom()
    }

    /**
     * Stops preview and audio, leaves the TRTC room, reports the exit to the server and quits the
     * IM group. It can run more than once for one fragment, for example after a kick or a type
     * "12" notification and then again in onDestroy.
     */
    open fun destroyLiveRoom() {
        App.trtcCloud?.stopLocalPreview()
        App.trtcCloud?.stopLocalAudio()
        App.trtcCloud?.exitRoom()
        if (mViewModel != null)
        mViewModel.exitLiveRoom(liveData?.groupId)
        IMManager.quitGroup(null)
        LogUtils.d("LivePlay事例化", "destroyLiveRoom", liveData?.groupId)
    }

    /**
     * Each call toggles between muted and unmuted. The mic button is selected and activated while
     * unmuted, and the viewer's own mic entry gets a "payload_mute" or "payload_talk" partial
     * update.
     */
    fun muteAudio() {
        mMuteAudioFlag = !mMuteAudioFlag
        mBinding.btnMic.isSelected = !mMuteAudioFlag
        mBinding.btnMic.isActivated = !mMuteAudioFlag
        App.trtcCloud.muteLocalAudio(mMuteAudioFlag)
        // The viewer's own entry is found by comparing userId strings, so a user who is not on the
        // mic changes no entries.
        mWheatUserAdapter.items.forEachIndexed { index,it->
            if (it.userId?.toString() == UserInfoUtils.getUser().id?.toString()) {
                it.isSpeech = !mMuteAudioFlag
                it.isMute = mMuteAudioFlag
                mWheatUserAdapter.notifyItemChanged(index, if(mMuteAudioFlag)"payload_mute" else "payload_talk")
            }
        }
    }
    /**
     * Both conditions must hold; the API check comes first, so the package manager is only queried
     * on API 26 and later.
     */
    private fun isPipSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && requireActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }


    /**
     * The GL callbacks bracket the renderer's lifetime: create on context creation, render once
     * per frame, release on context destruction.
     */
    private val trtcVideoFrameListener: TRTCCloudListener.TRTCVideoFrameListener = object : TRTCCloudListener.TRTCVideoFrameListener {
        override fun onGLContextCreated() {
            MhDataManager.getInstance().create(requireActivity())
        }

        // Writes the processed texture id into dstFrame and returns 0; both frames are assumed
        // non-null.
        override fun onProcessVideoFrame(srcFrame: TRTCCloudDef.TRTCVideoFrame?, dstFrame: TRTCCloudDef.TRTCVideoFrame?): Int {
            dstFrame!!.texture.textureId = MhDataManager.getInstance().render(
                srcFrame!!.texture.textureId,
                srcFrame.width, srcFrame.height);
            return 0
        }

        override fun onGLContextDestory() {
            MhDataManager.getInstance().release()
        }

    }

    /**
     * Each override logs and forwards to the matching protected hook. The audio status and volume
     * callbacks instead update the mic list directly.
     */
    private val trtcCloudListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onCameraDidReady() {
            this@LivePlayFragment.onCameraDidReady()
            LogUtils.d("LivePlayFragment")
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            this@LivePlayFragment.onError(errCode, errMsg, extraInfo)
            LogUtils.d("LivePlayFragment", errCode, errMsg, extraInfo)
        }

        override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
            this@LivePlayFragment.onWarning(warningCode, warningMsg, extraInfo)
            LogUtils.d("LivePlayFragment", warningCode, warningMsg, extraInfo)
        }

        override fun onEnterRoom(result: Long) {
            this@LivePlayFragment.onEnterRoom(result)
            LogUtils.d("LivePlayFragment", result)
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            LogUtils.d("LivePlayFragment", "onUserVideoAvailable index , available " + available + " userId " + userId)
            this@LivePlayFragment.onUserVideoAvailable(userId, available)
        }

        override fun onRemoteVideoStatusUpdated(userId: String?, streamType: Int, status: Int, reason: Int, extraInfo: Bundle?) {
            super.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo)
            this@LivePlayFragment.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo)
            LogUtils.d("LivePlayFragment", userId, streamType, status, reason)
        }

        override fun onSwitchRoom(errCode: Int, errMsg: String?) {
            super.onSwitchRoom(errCode, errMsg)
            LogUtils.d("LivePlayFragment", errCode, errMsg)
            this@LivePlayFragment.onSwitchRoom(errCode, errMsg)
        }

        // A status other than 1 marks the matching mic entry as muted; status 1 changes nothing,
        // so onUserVoiceVolume is what flips it back to talking.
        override fun onRemoteAudioStatusUpdated(userId: String?, status: Int, reason: Int, extraInfo: Bundle?) {
            super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo)
            mWheatUserAdapter.items.forEachIndexed { index, resp ->
                if (resp.id.toString()==userId)
                {
                    if (status != 1) {
                        resp.isSpeech = false
                        resp.isMute = true
                        mWheatUserAdapter.notifyItemChanged(index, "payload_mute")
                    }
                }
            }
            LogUtils.d("LivePlayFragment", userId, status, reason, extraInfo)
        }

        // For every reported user on the mic, a volume of 1 or more marks them talking and 0 marks
        // them muted. Both cases use the "payload_talk" payload; for example, a volume of 0 sets
        // isMute true and isSpeech false.
        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            userVolumes?.forEach { trtcVolumeInfo ->
                mWheatUserAdapter.items?.forEachIndexed { index, resp ->
                    if (trtcVolumeInfo.userId==resp.id){
                        if (trtcVolumeInfo.volume>=1)
                        {
                            resp.isSpeech = true
                            resp.isMute = false
                            mWheatUserAdapter.notifyItemChanged(index, "payload_talk")
                        }     else{
                            resp.isMute = true
                            resp.isSpeech = false
                            mWheatUserAdapter.notifyItemChanged(index, "payload_talk")
                        }
                    }
                }
            }
        }
    }

    /**
     * The text is parsed with Gson as a LiveMsgResp and appended to the chat through showImMsg.
     */
    override fun onRecvGroupTextMessage(msgID: String?, message: String?) {
        LogUtils.d("LivePlayFragment",msgID,msgID,message)
        val msgResp = Gson().fromJson(message, LiveMsgResp::class.java)
        showImMsg(msgResp)
    }

    /**
     * Server notifications are dispatched on the string type. For this room's group, a
     * LiveBanUtils is built first for every type, and its confirm action closes the broadcast,
     * before the branch for the type runs.
     */
    override fun onReceiveRESTCustomData(groupID: String?, data: VoiceRoomNotify) {
        if (groupID==liveData?.groupId){
            LiveBanUtils(data,requireActivity()).setOnConfirmListener {
                mViewModel.closeBroadcast(DownMicrophoneReq(false, liveData?.groupId))
            }
        }
        // Type "3" queues the gift banner animation on ivWebp and adds a chat line in the type 4
        // style.
        if (data.type == "3"){//礼物类型
            val animationList: MutableList<AnimationData> = ArrayList()
            val uri = Uri.parse("res:///${R.raw.webp_gift_banner}")
            // The gift name is chosen by language: the zh name for "zh", the EN name for "en", and
            // the plain name for anything else.
            val giftName = (if (LanguageUtils.getCurrentLanguage()=="zh")
                data.msgContent?.giftNameZh
            else if(LanguageUtils.getCurrentLanguage()=="en")
                data.msgContent?.giftNameEN
            else data.msgContent?.giftName)
            animationList.add(AnimationData().apply {
                this.data=data.msgContent
                this.animationUri = uri
                this.view = mBinding.ivWebp
                type = data.type
            })
            AnimationManager.enqueueData(animationList)
            val msgResp = LiveMsgResp()
            msgResp.type = 4
            msgResp.content = "${data.msgContent!!.providerNickName}${getString(R.string.regala_a)}${data.msgContent!!.receiverNickName} $giftName x ${data.msgContent!!.giftNum}"
            showImMsg(msgResp)
        }else if (data.type=="8"){
            val animationList: MutableList<AnimationData> = ArrayList()
            val uri = Uri.parse("res:///${R.raw.webp_lucky_banner}")
            animationList.add(AnimationData().apply {
                this.data=data.msgContent
                this.animationUri = uri
                this.view = mBinding.ivWebp
                type = data.type
            })
            AnimationManager.enqueueData(animationList)
            val giftName = (if (LanguageUtils.getCurrentLanguage()=="zh")
                data.msgContent?.giftNameZh
            else if(LanguageUtils.getCurrentLanguage()=="en")
                data.msgContent?.giftNameEN
            else data.msgContent?.giftName)
            val msgResp = LiveMsgResp()
            msgResp.type = 8
            msgResp.content= "${data.msgContent!!.providerNickName}${getString(R.string.has_regalado)}${giftName} x${data.msgContent!!.giftNum.toString()}${getString(R.string.y_has_obtenido)}${data.msgContent!!.giftAmount}"
            showImMsg(msgResp)
        }else if (data.type=="4"){
            val msgTexts = mutableListOf<String>()
            msgTexts.add("${data.msgContent!!.providerNickName}${getString(R.string.y_has_obtenido)}${data.msgContent!!.giftAmount}${getString(R.string.HighCoin)}")
            mBinding.slidingTextView.startAnimations(msgTexts)
        }else if (data.type=="9"){//升级通知
            mBinding.userUpgradeView.addData(data.msgContent)
            val msgResp = LiveMsgResp()
            if (data.msgContent?.rankType?.toInt() == 0)
                msgResp.content =  "${data.msgContent?.nickName}${getString(R.string.ha_subido_de_nivel_del_h_roe_a)}${data.msgContent!!.rank}"
            else
                msgResp.content =  "${data.msgContent?.nickName}${getString(R.string.ha_subido_de_nivel_de_encantador_a)}${data.msgContent!!.rank}"
            msgResp.type = 4
            showImMsg(msgResp)
        }
        else if (data.type == "10"){//等级更新
            if (data.msgContent?.rankType?.toInt()==0) {
                if (data.msgContent?.userId==UserInfoUtils.getUser().id?.toString()) {
                    //战士
                    giftSendViewModel?.changePercent(LevelChange(data.msgContent?.rank, data.msgContent?.percent))
                    mWheatUserAdapter.items.forEachIndexed { index, resp ->
                        if (resp.id?.toString()==data.msgContent?.userId)
                        {
                            resp.warrior = data.msgContent?.rank
                            mWheatUserAdapter.notifyItemChanged(index)
                        }
                    }
                    mOnlineAdapter.items.forEachIndexed { index, resp ->
                        if (resp.userId?.toString()==data.msgContent?.userId)
                        {
                        resp.warrior = data.msgContent?.rank
                        mOnlineAdapter.notifyItemChanged(index)
                        }
                    }
                }
                // A warrior level change for any other user ends here with no UI change.
                return
            }else{
                // Any other rankType updates the anchor's charm level and progress shown in the
                // header, whichever user the notification names.
                mBinding.levelImg.setLevel(data.msgContent?.rank?:1, UserLeverUtils.LevelType.CHARM)
                mBinding.levelProgress.setProgressWithAnimation(data.msgContent!!.percent?.toInt()?:0)
                }

        }else if(data.type=="11"){//任务
            // Quest data is shown only when the viewer is the anchor of this room and also appears
            // in the notification's userList.
            if (UserInfoUtils.getUser().id==liveData?.userId)
                if (data.userList!!.contains(UserModelManager.getUser().userId))
            mBinding.questView.setData(data.msgContent?.charmQuest, requireActivity())
        }else if (data.type=="12"){
            // Type "12" leaves the room and finishes the hosting activity.
            destroyLiveRoom()
            requireActivity().finish()
        }else if (data.type=="14"){
            // Type "14" refreshes the header stats, falling back to 999 for the ranking and 1 for
            // the online count, then reloads the member list.
            mBinding.tvTrophy.text = "${data.msgContent?.ranking?.toInt() ?: 999} "
            mBinding.tvPopularity.text = data.msgContent?.heat
            mBinding.tvOnline.text = "${data.msgContent?.onlineMemberNum?.toInt() ?: 1}"
            mViewModel.pageMembers(liveData?.groupId)

        }else if (data.type=="15"){//中奖了
            // Type "15" is a lucky gift draw: it feeds the combo layout and posts GiftAction
            // events on "VOICE_ROOM_SENDGIFT".
            val luckyGift = data.msgContent?.luckyGift
            LogUtils.d("LIVE_GIFT_SMALL", luckyGift)

            // The GiftAction(2, null) event is posted only when the draw's toUerId is the current
            // user.
            if (luckyGift?.toUerId==UserInfoUtils.getUser().id)
            LiveEventBus.get<GiftAction>("VOICE_ROOM_SENDGIFT").post(GiftAction(2,null))
            mBinding.giftLayout.put(luckyGift)
            // A multiplier win posts its multipleAmount, again only when it is for the current
            // user.
            if (luckyGift != null && luckyGift.winMultiple==true){
                if (luckyGift.toUerId==UserInfoUtils.getUser().id )
            LiveEventBus.get<GiftAction>("VOICE_ROOM_SENDGIFT").post(GiftAction(1,luckyGift.multipleAmount))
            }
            // A prize-pool win posts its amount on every client without a user check, vibrates for
            // 400 ms and shows the lucky overlay until luckyQueueManager's end callback hides it.
            if (luckyGift != null && luckyGift.winPrize==true)//中奖
            {
                LiveEventBus.get<GiftAction>("VOICE_ROOM_SENDGIFT").post(GiftAction(1,luckyGift.prizePoolAmount))
                VibrateUtils.vibrate(400)
                //大奖遮罩动画
                mBinding.luckyView.visibility = View.VISIBLE
                luckyQueueManager?.addVideo(luckyGift)
            }
        }else if (data.type =="16"){//大礼物
            // Type "16" attaches a GiftRecord carrying the special gift's image and price, shows
            // effectsView and queues the video; a missing specialGift queues nothing.
            val giftType = data.msgContent?.specialGift
            val giftRecord = GiftRecord()
            giftRecord.image = data.msgContent?.specialGift?.image
            giftRecord.price = data.msgContent?.specialGift?.price
            giftType?.gift = giftRecord
            mBinding.effectsView.visibility = View.VISIBLE
            giftType?.let { videoQueueManager?.addVideo(it) }
        }
        else if (data.type=="18"){//新怪兽
            val msgResp = LiveMsgResp()
            msgResp.type = 7
            msgResp.content= getString(R.string.live_play_monster_alert,data.msgContent?.nickName,data.msgContent?.price)
            showImMsg(msgResp)
        }else if (data.type=="19"){//新商店
            // The coroutine runs on Main, and fetchWebPBitmapFromUrl moves the download to IO, so
            // setImageBitmap runs on the UI thread; a failed download leaves the old bitmap in
            // place.
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap = data.msgContent?.image?.let { fetchWebPBitmapFromUrl(it) }
                if (bitmap != null) {
                    mBinding.ivMonsterBottom.setImageBitmap(bitmap)
                }
            }
            ImageManager.getInstance().loadForWebp(data.msgContent?.image,mBinding.ivStore)
            ImageManager.getInstance().loadForWebp(data.msgContent?.image,mBinding.ivMonster)
        }else if (data.type == "17")//炸弹

        {
            // userId is parsed from a string, and checkUnique uses it together with giftId to
            // merge combos.
            val  giftImfor = SendGiftReq().apply {
                userId = data.msgContent?.userId?.let { Integer.parseInt(  it) }
                fromAvatar  = data.msgContent?.avatarUrl
                image = data.msgContent?.image
                theSendGiftSize = data.msgContent?.bombNum?.toInt()?:1
                toName = data.msgContent?.receiveNickName
                fromName = data.msgContent?.sendNickName
            }
            mBinding.giftLayout.put(giftImfor)
            val msgResp = LiveMsgResp()
            msgResp.type = 10
            msgResp.nickname= data.msgContent?.receiveNickName
            msgResp.content= "${data.msgContent?.bombNum}"
            msgResp.sendName = data.msgContent?.sendNickName

            showImMsg(msgResp)
        }else if (data.type=="20"){//热度
            mBinding.tvPopularity.text = data.msgContent?.heat
            val giftType = SendGiftReq().apply{
                userId =  data.msgContent?.userId?.let { Integer.parseInt(  it) }
                fromAvatar = data.msgContent?.providerAvatarUrl
                image = data.msgContent?.giftImageUrl
                toName = data.msgContent?.receiverNickName
                fromName= data.msgContent?.providerNickName
                theSendGiftSize= data.msgContent?.giftSendSize?.toInt()?:1
                // Every type "20" gift gets giftId 1, so in the combo layout they merge by sender
                // alone.
                giftId = 1
            }
            mBinding.giftLayout.put(giftType)
        }
    }

    /**
     * Only entries to this room's group show the entrance view, add a chat line and reload the
     * member list.
     */
    override fun onMemberEnter(groupID: String?, data: LiveItemResp) {
        if (groupID==liveData?.groupId)
        {
            mBinding.enterView.showWithData(data.avatarUrl,data.nickName)
            val msgResp = LiveMsgResp()
            msgResp.type = 4
            msgResp.content= data.nickName+getString(R.string.trtcvoiceroom_tv_enter_room)
            showImMsg(msgResp)
            mViewModel.pageMembers(liveData?.groupId)
        }
    }

    /**
     * The microphone list is reloaded on any member leave, without checking the group.
     */
    override fun onMemberLeave(groupID: String?, data: LiveItemResp) {
        LogUtils.d("LivePlayFragment",GsonUtils.toJson(data))

            mViewModel.getMicrophones(liveData?.groupId)
    }

    /**
     * The signaling callbacks only log.
     */
    override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
        LogUtils.d("invite",inviteID,inviter,data,groupID,inviteeList)
    }

    override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
        LogUtils.d("invite",inviteID,invitee,data)
    }

    override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
        LogUtils.d("invite",inviteID,invitee,data)
    }

    override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
        LogUtils.d("invite",inviteID,data)
    }

    override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
        LogUtils.d("invite",inviteID)
    }

    /**
     * The bytes are decoded into a LiveMsgEvent whose type picks the action and whose json field
     * carries the payload; when the event cannot be read, no branch matches and it is only logged.
     */
    override fun onRecvGroupCustomMessage(
        msgID: String?,
        groupID: String?,
        sender: V2TIMGroupMemberInfo?,
        customData: ByteArray?
    ) {
        val jsonData = FormatUtils.byteToJson(customData)
         val event=   GsonUtils.fromJson(jsonData?.toString(),LiveMsgEvent::class.java)
        // "WheatNofty" replaces the mic list with the one broadcast from the getMicrophonesResp
        // observer.
        if (event?.type =="WheatNofty")
        {
            val wheatList =  GsonUtils.fromJson<List<LiveItemResp>>(event.json,object : TypeToken<List<LiveItemResp>>(){}.type)
            mBinding.tvOpen.visibility = if (wheatList.size < 1) View.INVISIBLE else View.VISIBLE
            mWheatUserAdapter.submitList(wheatList)
        }//上麦
        else if (event?.type=="MuteUser")
        {
            val liveItemResp = GsonUtils.fromJson<LiveItemResp>(event.json,LiveItemResp::class.java)
            mWheatUserAdapter.items?.forEachIndexed{ index, resp ->
                if (resp.id.toString()==liveItemResp?.tarUserId?.toString())
                {
                    resp.anchorMuteUser = liveItemResp?.anchorMuteUser
                    // anchorMuteUser equal to 1 means muted, and null counts as 0; for example,
                    // null gives isMute false and isSpeech true.
                    resp.isMute =  (liveItemResp?.anchorMuteUser.takeIf { it!=null }?.toInt() ?: 0) == 1
                    resp.isSpeech =  !((liveItemResp?.anchorMuteUser.takeIf { it!=null }?.toInt() ?: 0) == 1)
                    mWheatUserAdapter.notifyItemChanged(index)
                }
            }
            // When the mute or unmute targets the viewer, local audio capture is stopped or
            // started to match.
            if (liveItemResp?.tarUserId == UserInfoUtils.getUser().id) {
                //如果是自己禁麦
                if ((liveItemResp?.anchorMuteUser.takeIf { it!=null }?.toInt() ?: 0) == 1)   App.trtcCloud.stopLocalAudio()
                else App.trtcCloud.startLocalAudio(2);
            }
        }
        //下麦
        else if (event?.type=="OutWheat")
        {
            // "OutWheat" hides the mute, mic and mic-state controls only when the viewer is the
            // user taken off the mic.
            val liveItemResp = GsonUtils.fromJson<LiveItemResp>(event.json,LiveItemResp::class.java)
            if (liveItemResp.tarUserId== UserInfoUtils.getUser().id)
            {
                mBinding.tvMute.visibility = View.GONE
                mBinding.btnMic.visibility = View.GONE
                mBinding.ivWhea.visibility = View.INVISIBLE
            }
        }else if (event?.type=="kickUser")//踢人
        {
            // A kick aimed at the viewer leaves the room at once, then shows a toast one second
            // later on the main thread and finishes the activity.
            val liveItemResp = GsonUtils.fromJson<LiveItemResp>(event.json,LiveItemResp::class.java)
            if (liveItemResp?.tarUserId==UserInfoUtils.getUser().id){
                destroyLiveRoom()
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    ToastUtils.error(getString(R.string.live_kikt_live_room))
                    requireActivity().finish()
                }
            }
        }

        LogUtils.d(event)
    }

    override fun onRecvC2CCustomMessage(msgID: String?, customData: ByteArray?, message: V2TIMMessage?) {
    }

    override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
    }

    /**
     * The event key returned here is the same one the ivSamll click posts to, so this fragment
     * receives its own LiveSmallEvent.
     */
    override fun registerEvent(): String {
        return "EVENT_LIVE_SMALL"
    }

    /**
     * isFull brings the content overlay back, and isClose leaves the room; both flags are checked
     * on the same event.
     */
    override fun onReceiverEvent(obj: Any?) {
        super.onReceiverEvent(obj)
        if (obj is LiveSmallEvent)
        {
            if (obj.isFull == true)
                mBinding.clContent.visibility=View.VISIBLE
            if (obj.isClose)//关闭以后直接退出房间
                destroyLiveRoom()
        }
    }
    companion object {
        /**
         * Shared by every instance through the companion object; the detail observer resets it to
         * false.
         */
        var mIsSmall :Boolean = false
    }
    /**
     * Runs its body on the UI thread, so callers on any thread can use it.
     */
    protected fun showImMsg(entity: LiveMsgResp) {
        requireActivity().runOnUiThread {
            // Past 1000 entries the oldest are dropped down to 900 before the append: at 1001
            // entries, 101 are removed, leaving 901 after the add.
            if (msgListData.size>1000)
            {
                while (msgListData.size>900)
                    msgListData.removeAt(0)
            }
            msgListData.add(entity)
            // The whole list is notified, then the view scrolls toward the end.
            msgAdapter.notifyDataSetChanged()
            mBinding.ryMsg.smoothScrollToPosition(msgAdapter.itemCount)
        }
    }

    /**
     * One OkHttpClient per fragment, used only by fetchWebPBitmapFromUrl.
     */
    private val client = OkHttpClient()
    /**
     * Runs on the main looper, so what 1 adds a like image on the UI thread.
     */
    private val handler = object  : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what==1)
            {
                // Rescheduling comes before addFavor, so the 800 ms loop keeps going even when
                // addFavor throws.
                sendEmptyMessageDelayed(1,800)
                try {
                    mBinding.favorLayout2.addFavor()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * giftLayout inflates live_gift_item_layout for each combo. The adapter builds a new item in
     * onInit, updates a merged one in onUpdate, and uses checkUnique to decide when two gifts
     * merge.
     */
    private fun setGiftUI(){
        mBinding.giftLayout.setGiftItemRes(R.layout.live_gift_item_layout)
        mBinding.giftLayout.setGiftAdapter(object: RewardLayout.GiftAdapter<SendGiftReq>() {
            // Fills a new combo item: the winning block when winMultiple is true, the sender's
            // avatar, the animated gift image, the names and the count digits.
            override fun onInit(view: View, bean: SendGiftReq): View {
                LogUtils.d(bean)
                val clWinning = view.findViewById<ConstraintLayout>(R.id.cl_wining)
                val tvCoin = view.findViewById<OSSansBoldTextView>(R.id.tv_coin)
                val ivSmallGift = view.findViewById<ImageView>(R.id.iv_small_gift)
                val tvGiftName = view.findViewById<OSSansBoldTextView>(R.id.tv_gift_name)
                if (bean.winMultiple == true)
                {
                    clWinning.visibility = View.VISIBLE
                    tvCoin.text = bean.multipleAmount
                    ImageManager.getInstance().loadNoPlaceholder(bean.image, ivSmallGift)
                    tvGiftName.text = "x ${bean.amount}"
                } else
                    clWinning.visibility = View.GONE

                ImageManager.getInstance().load(bean.fromAvatar, view.findViewById<ImageView>(R.id.iv_avatar))
                val imageView: SimpleDraweeView = view.findViewById(R.id.iv_gift)
                // The gift image is a Fresco controller with autoplay on, so animated images play
                // without further calls.
                val draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(bean.image)
                    .setAutoPlayAnimations(true)
                    .build()
                imageView.controller = draweeController

                view.findViewById<OSSansMediumTextView>(R.id.tv_name).text = bean.fromName
                view.findViewById<OSSansMediumTextView>(com.mh.mhui.R.id.tv_content).text = "${getString(R.string.le_regala_a)}${bean.toName}"

                val llGiftNumber = view.findViewById<LinearLayout>(R.id.ll_gift_number)
                // The digits shown come from giftSendSize, defaulting to 1.
                updateGiftNumber(bean.giftSendSize?.toInt()?:1, llGiftNumber)

                // Starts the running count at the size of this first send, which onUpdate then
                // adds to.
                bean.theGiftCount = bean.theSendGiftSize

                return view
            }

            // o is the item already on screen and giftIdentify is the newly arrived gift; the
            // winning block follows the new gift.
            override fun onUpdate(view: View, o: SendGiftReq, giftIdentify: SendGiftReq): View {
                LogUtils.d(o.winMultiple, giftIdentify.winMultiple)
                val llGiftNumber = view.findViewById<LinearLayout>(R.id.ll_gift_number)
                val clWinning = view.findViewById<ConstraintLayout>(R.id.cl_wining)
                val tvCoin = view.findViewById<OSSansBoldTextView>(R.id.tv_coin)
                val ivSmallGift = view.findViewById<ImageView>(R.id.iv_small_gift)
                val tvGiftName = view.findViewById<OSSansBoldTextView>(R.id.tv_gift_name)
                if (giftIdentify.winMultiple == true)
                {
                    clWinning.visibility = View.VISIBLE
                    tvCoin.text = giftIdentify.multipleAmount
                    ImageManager.getInstance().loadNoPlaceholder(giftIdentify.image, ivSmallGift)
                    tvGiftName.text = "x ${giftIdentify.amount}"
                } else
                    clWinning.visibility = View.GONE
                // The running count grows by o's own send size: a count of 3 with theSendGiftSize
                // 3 becomes 6. The digits are redrawn from giftSendSize.
                val currentNumber = o.theGiftCount + o.theSendGiftSize
                updateGiftNumber(o.giftSendSize?.toInt()?:1, llGiftNumber)
                o.theGiftCount = currentNumber

                return view
            }

            // The item slides in while the gift icon plays the same animation with a startTime of
            // 500 ms; when the icon's animation ends, NumAnim runs on tv_count.
            override fun addAnim(view: View) {
                val tvCount = view.findViewById<OSSansMediumTextView>(R.id.tv_count)
                val anim = AnimUtils.getInAnimation2(requireContext())
                val scaleAnim = AnimUtils.getInAnimation2(requireContext())
                val numAnim = NumAnim()
                scaleAnim.startTime = 500L
                scaleAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        numAnim.start(tvCount)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                view.startAnimation(anim)
                view.findViewById<View>(R.id.iv_gift).startAnimation(scaleAnim)
            }

            override fun outAnim(): AnimationSet {
                return AnimUtils.getOutAnimation2(requireContext())
            }

            // Two gifts merge into one combo item when both giftId and userId are equal.
            override fun checkUnique(o: SendGiftReq, t: SendGiftReq): Boolean {
                LogUtils.d("${o.theGiftId}---${o.userId}","${t.theGiftId}----${t.userId}",o.theGiftId == t.theGiftId && o.userId == t.userId)
              return o.giftId == t.giftId && o.userId == t.userId
            }

            // The layout keeps a clone rather than the caller's object, and returns null when
            // cloning is not supported.
            override fun generateBean(bean: SendGiftReq): SendGiftReq? {
                return try {
                    bean.clone() as SendGiftReq
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                    null
                }
            }

            override fun onComboEnd(bean: SendGiftReq) {

            }

            override fun onKickEnd(bean: SendGiftReq) {
            }
        })
    }
    /**
     * Draws an "x" image and then one digit image per character, resolving each by the name
     * iv_gift_number_ plus the digit; 25 gives the x, 2 and 5 images.
     */
    fun updateGiftNumber(number: Int, llGiftNumber:LinearLayout) {
        // 将单个数字拆分为单个数字字符串
        val numberString = number.toString()
        // 清空现有的视图
        llGiftNumber.removeAllViews()
        // The x image is wrap_content, while each digit is fixed at 22 by 35 dp.
        val imageView = ImageView(llGiftNumber.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                 ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(R.drawable.iv_gift_number_x)
        }
        llGiftNumber.addView(imageView)


        for (c in numberString) {
            // 获取每个数字对应的图片资源ID
            val digit = Character.getNumericValue(c)
            val drawableResId = resources.getIdentifier("iv_gift_number_$digit", "drawable", requireActivity().packageName)

            // 创建图片视图
            val imageView = ImageView(llGiftNumber.context).apply {
                layoutParams = LinearLayout.LayoutParams(
    DipUtil.getIntDip(22f),
                    DipUtil.getIntDip(35f),
                )
                setImageResource(drawableResId)
            }
            llGiftNumber.addView(imageView)
        }
    }


    // 在 IO 线程下载并解码图片
    suspend fun fetchWebPBitmapFromUrl(url: String): Bitmap? {
        // The blocking execute runs on IO; use closes the response. A body that cannot be decoded
        // gives null from decodeStream, and any exception is logged and also gives null.
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder().url(url).build()
                client.newCall(request).execute().use { response ->
                    response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * The layout inflated by BaseMvvmFragment for this fragment.
     */
    override val layoutRes: Int = R.layout.item_live_play_layout

    /**
     * No-op hooks that trtcCloudListener calls for each matching TRTC event; a subclass overrides
     * them.
     */
    protected open fun onCameraDidReady() {}

    protected open fun onEnterRoom(result: Long) {}

    protected open fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {}

    protected open fun onRemoteVideoStatusUpdated(userId: String?, streamType: Int, status: Int, reason: Int, extraInfo: Bundle?) {}

    protected open fun onSwitchRoom(errCode: Int, errMsg: String?) {}

    protected open fun onUserVideoAvailable(userId: String, available: Boolean) {}

    protected open fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {}
}
