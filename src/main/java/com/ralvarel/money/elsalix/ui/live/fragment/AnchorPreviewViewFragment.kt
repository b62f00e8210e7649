/*
 * Runs the pre-broadcast preview screen: it shows the camera through the shared TRTC cloud and
 * passes every local frame through MhDataManager rendering. Its click handlers fill the room name,
 * cover image and category into createReq, and the start button sends that request to
 * LiveViewModel. initData fills in defaults and asks for live types, and the observers apply the
 * first type. On a successful creation the observer shares the link, tears down TRTC, finishes the
 * activity and opens LivePlayActivity. Cover uploads go through UploadImageUtils, which gets both
 * kinds of activity result, and destroyTrtc runs on success and again in onDestroy.
 */
package com.ralvarel.money.elsalix.ui.live.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.AnchorPreviewLayoutBinding
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.base.fragment.BaseMvvmFragment
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.mh.mhui.utils.MhDataManager
import com.ralvarel.money.elsalix.app.App
import com.ralvarel.money.elsalix.common.share.ShareUtils
import com.ralvarel.money.elsalix.ui.live.TagBubbleAttachPopup
import com.ralvarel.money.elsalix.ui.live.activity.LivePlayActivity
import com.ralvarel.money.elsalix.ui.live.dialog.BeautyDialog
import com.ralvarel.money.elsalix.ui.live.dialog.DialogAnchorPrivacy
import com.ralvarel.money.elsalix.ui.live.req.CreateLiveReq
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel
import com.ralvarel.money.elsalix.ui.voiceroom.CreateContentDialog
import com.ralvarel.money.elsalix.ui.web.WebViewActivity
import com.ralvarel.money.elsalix.utils.UploadImageUtils
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

/**
 * description: 直播封面主题设置
 */

class AnchorPreviewViewFragment : BaseMvvmFragment<AnchorPreviewLayoutBinding, LiveViewModel>() {
    /**
     * Holds the shared App.trtcCloud. destroyTrtc sets it to null, so TRTC calls made after
     * teardown are skipped.
     */
    var mTRTCCloud: TRTCCloud? = null
    /**
     * Built in initView with this fragment's success and fail callbacks, and both activity-result
     * overrides forward results to it.
     */
    var mUploadImageUtils: UploadImageUtils? = null
    /**
     * Index of the chosen category, handed to the popup so it marks the current choice. It starts
     * at 0, which matches the first type applied by the liveTypeResp observer.
     */
    var tagPosition = 0
    /**
     * Collects name, faceUrl and typeId from the handlers and observers, and is sent as it stands
     * when start is pressed.
     */
    var createReq: CreateLiveReq = CreateLiveReq()
    /**
     * Lazy, so every filter click shows the same BeautyDialog instance.
     */
    val beautyDialog: BeautyDialog by lazy {
        BeautyDialog()
    }

    /**
     * Overrides no callbacks; it is added in initView and removed in destroyTrtc.
     */
    private val trtcCloudListener: TRTCCloudListener = object : TRTCCloudListener() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragment onCreate comes before the view is set up, so initView finds the cloud here; if
        // it were still null, every safe call there would do nothing.
        mTRTCCloud = App.trtcCloud
    }

    /**
     * MhDataManager follows the GL context: create when it appears, render each frame, release
     * when it goes.
     */
    private val trtcVideoFrameListener: TRTCCloudListener.TRTCVideoFrameListener =
        object : TRTCCloudListener.TRTCVideoFrameListener {
            override fun onGLContextCreated() {
                MhDataManager.getInstance().create(requireActivity())
            }

            // The output frame takes the texture ID that render returns for the source texture,
            // width and height.
            override fun onProcessVideoFrame(
                srcFrame: TRTCCloudDef.TRTCVideoFrame?,
                dstFrame: TRTCCloudDef.TRTCVideoFrame?
            ): Int {
                // 信息回调，SDK 会通过此回调通知一帧视频的详细信息（纹理 ID，buffer和分辨率等信息或者组合）
                dstFrame!!.texture.textureId = MhDataManager.getInstance().render(
                    srcFrame!!.texture.textureId,
                    srcFrame.width,
                    srcFrame.height
                )
                return 0
            }

            override fun onGLContextDestory() {
                MhDataManager.getInstance().release()
            }
        }

    override val layoutRes: Int = R.layout.anchor_preview_layout

    /**
     * Passed to setListenerHandler, so TRTC delivers listener callbacks on the main thread.
     */
    val mListenerHandler: Handler = Handler(Looper.getMainLooper())
    override fun initView(mRootView: View?) {
        mTRTCCloud?.addListener(trtcCloudListener)
        mTRTCCloud?.setLocalVideoProcessListener(
            2,
            3,
            trtcVideoFrameListener
        )
        mTRTCCloud?.setListenerHandler(mListenerHandler)
        // The encoder settings are applied before startLocalPreview below.
        val param = TRTCCloudDef.TRTCVideoEncParam()
        param.videoResolution = 108
        param.videoBitrate = 150
        param.videoFps = 30
        mTRTCCloud?.setVideoEncoderParam(param)
        // Hides the beauty control's container and record view on this screen.
        mBinding.mhControl.showViewContainer(false)
        mBinding.mhControl.getRecordView().visibility = View.GONE
        mUploadImageUtils =
            UploadImageUtils(this.requireActivity(), ::onUploadSuccess, ::onUploadFail)

        mTRTCCloud?.startLocalPreview(true, mBinding.txVideoView)
        mTRTCCloud?.updateLocalView(mBinding.txVideoView)
        mBinding.ivClose.setOnClickListener {
            requireActivity().finish()
        }
        mBinding.btnFilter.setOnClickListener {
            beautyDialog.showNow(childFragmentManager, "BeautyDialog")
        }

        mBinding.btnStart.setOnClickListener {
            // The privacy agreement is enforced only on the official channel. If the box is
            // unchecked, agreeing in the dialog only ticks it, and the user must press start again.
            if (LibCore.mAppChannel == "official") {
                if (!mBinding.cbox.isChecked) {
                    var dialog = DialogAnchorPrivacy()
                    dialog.onClick = {
                        if (it) mBinding.cbox.isChecked = true
                    }
                    dialog.show(childFragmentManager)
                    return@setOnClickListener
                }
                // Saved so that later visits start with cbox checked.
                MMKVUtils.getInstance().putBoolean("AGREE_ANCHOR_PRIVACY", true)
            }

            // The loading dialog stays up until the createLiveResp observer hides it.
            showLoadingDialog()
            mViewModel.createLive(createReq)
        }

        // The dialog opens with the current label text, and confirmed content replaces both the
        // label and createReq.name.
        mBinding.tvName.setOnClickListener {
            var dialog = CreateContentDialog.newInstance(
                mBinding.tvName.text.toString(),
                getString(R.string.live_room_name),
                getString(R.string.confirmar),
                getString(R.string.del_stream, UserInfoUtils.getUser().nickName), 30
            )
            dialog.setOnContentSuss { content ->
                mBinding.tvName.text = content
                createReq.name = content
            }
            dialog.show(childFragmentManager)
        }
        // The loading dialog shown here is hidden by onUploadSuccess, by onUploadFail, or by
        // onActivityResult when the result is not OK.
        mBinding.ivImg.setOnClickListener {
            this.showLoadingDialog()
            mUploadImageUtils?.startUploadImage()
        }

        mBinding.tvPrivacy.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                "https://app.live-host.example/pages/common/broadcast"
            )
        }

        mBinding.clTag.setOnClickListener {
            // Does nothing until liveTypeResp holds a list.
            mViewModel.liveTypeResp.value?.let {
                XPopup.Builder(requireActivity())
                    .hasShadowBg(false)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(mBinding.clTag)
                    .isCenterHorizontal(true)
                    .hasShadowBg(false)
                    .asCustom(
                        TagBubbleAttachPopup(
                            requireActivity(),
                            it,
                            tagPosition
                        ) { item, position ->
                            tagPosition = position
                            // A pick updates icon, label, typeId and tagPosition together, so
                            // reopening the popup marks the same item.
                            ImageManager.getInstance().loadNoPlaceholder(item.pictureUrl, mBinding.ivType)
                            mBinding.tvType.text = item.name
                            createReq.typeId = item.id.toString()
                        }
                    )
                    .show()
            }
        }

        // The agreement box and link appear only on the channel where the start button enforces
        // them, and the box is restored from the saved flag.
        if (LibCore.mAppChannel == "official") {
            mBinding.tvPrivacy.visibility = View.VISIBLE
            mBinding.cbox.visibility = View.VISIBLE
            mBinding.cbox.isChecked =
                MMKVUtils.getInstance().getBoolean("AGREE_ANCHOR_PRIVACY", false)
            SpanUtils.with(mBinding.tvPrivacy)
                .append("开播即代表同意")
                .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_FFFFFF))
                .append("«主播开播协议»")
                .setForegroundColor(ColorUtils.getColor(com.mh.mhui.R.color.color_02D6C7))
                .create()
        }
    }

    override fun initData() {
        // The loading dialog stays until the liveTypeResp observer hides it.
        showLoadingDialog()
        mBinding.tvName.text =
            getString(R.string.del_stream, UserInfoUtils.getUser().nickName)
        // Copies the default name from the nickname into the request, so it carries a name even if
        // the user never edits it.
        createReq.name = mBinding.tvName.text.toString()
        ImageManager.getInstance().load(UserInfoUtils.getUser().avatarurl, mBinding.ivImg)
        mViewModel.getLiveType()
    }

    override fun initObserver() {
        mViewModel.liveTypeResp.observe(this) {
            hideLoadingDialog()
            // The first returned type becomes the default icon, label and typeId.
            ImageManager.getInstance().loadNoPlaceholder(it[0].pictureUrl, mBinding.ivType)
            mBinding.tvType.text = it[0].name
            this.createReq.typeId = it[0].id.toString()
        }
        mViewModel.createLiveResp.observe(this) { it ->
            hideLoadingDialog()
            // first is the success flag and second the created data; when it is false, only the
            // loading dialog is hidden and start can be pressed again.
            if (it.first) {
                it.second?.anchorShareUrl?.let { url ->
                    shareTo(url)
                }
                // TRTC is released before the activity finishes and LivePlayActivity opens, and
                // mTRTCCloud is cleared so the later onDestroy skips the TRTC calls.
                destroyTrtc()
                requireActivity().finish()
                LivePlayActivity.createLive(requireActivity(), it.second?.groupId)
            }
        }
    }

    /**
     * Each checked option shares the same text and link on its own, so several checked options
     * give several shares and none gives no share.
     */
    private fun shareTo(link: String) {
        if (mBinding.rbIns.isChecked) {
            ShareUtils.shareTo(
                requireActivity(),
                "Instagram",
                getString(R.string.elsalix_share),
                link
            )
        }
        if (mBinding.rbFb.isChecked) {
            ShareUtils.shareTo(
                requireActivity(),
                "Facebook",
                getString(R.string.elsalix_share),
                link
            )
        }
        if (mBinding.rbX.isChecked) {
            ShareUtils.shareTo(
                requireActivity(),
                "X",
                getString(R.string.elsalix_share),
                link
            )
        }
        if (mBinding.rbWs.isChecked) {
            ShareUtils.shareTo(
                requireActivity(),
                "Whatsapp",
                getString(R.string.elsalix_share),
                link
            )
        }
    }

    private fun onUploadSuccess(uploaded: String) {
        hideLoadingDialog()
        LogUtils.d(uploaded)
        ImageManager.getInstance().load(uploaded, mBinding.ivImg)
        // The uploaded URL becomes the cover sent with createLive.
        createReq.faceUrl = uploaded
    }

    private fun onUploadFail(result: String) {
        // On failure only the dialog and log change, and faceUrl keeps any earlier value.
        hideLoadingDialog()
        LogUtils.d(result)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyTrtc()
    }

    /**
     * Setting the field to null last makes a second call skip every TRTC call, but
     * MhDataManager.destroy still runs each time.
     */
    private fun destroyTrtc() {
        MhDataManager.getInstance().destroy()
        mTRTCCloud?.exitRoom()
        mTRTCCloud?.stopLocalPreview()
        mTRTCCloud?.removeListener(trtcCloudListener)
        mTRTCCloud = null
    }

    override fun onResult(result: ActivityResult) {
        super.onResult(result)
        // Forwards the result from the newer activity-result route to the uploader.
        mUploadImageUtils?.activityForResult(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(resultCode)
        // A cancelled or failed pick hides the loading dialog shown by the image click before the
        // result reaches the uploader.
        if (resultCode != Activity.RESULT_OK) {
            hideLoadingDialog()
        }
        mUploadImageUtils?.activityForResult(requestCode, resultCode, data)
    }

}
