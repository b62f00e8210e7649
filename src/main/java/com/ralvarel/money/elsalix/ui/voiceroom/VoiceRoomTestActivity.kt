/*
 * A screen where each button tries out one feature: it reports a share through OpenInstall and
 * shows the resulting link, drives timer and progress widgets, logs the user as JSON and opens the
 * beauty dialog. initData must run before initObserver's userSig observer can act, because that
 * observer logs the shared TRTCVoiceRoom in and then pushes the user's nickname and avatar. The
 * license observer validates the liveness SDK and launches LivenessActivity under request code
 * 11003, whose outcome onActivityResult logs. enterRoom asks VoiceRoomManager for group info and
 * only opens the audience screen through realEnterRoom when the lookup reports result code 0.
 */
package com.ralvarel.money.elsalix.ui.voiceroom

import app.liveness.GuardianLivenessDetectionSDK
import app.liveness.LivenessResult
import aai.liveness.activity.LivenessActivity

import ai.advance.common.utils.LogUtil

import android.content.Context
import android.content.Intent
import android.util.Log

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityVoiceRoomTestBinding
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.SharePlatform
import com.google.gson.GsonBuilder
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.ralvarel.money.elsalix.ui.live.dialog.BeautyDialog
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.voiceroom.viewmodel.TRTCVoiceRoomViewModel
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.ralvarel.money.elsalix.utils.Utils
import com.ss.ugc.android.alpha_player.controller.IPlayerController
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.trtcvoiceroom.UserLeverUtils
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.qcloud.tuicore.util.ToastUtil

class VoiceRoomTestActivity:  BaseMvvmActivity<ActivityVoiceRoomTestBinding, TRTCVoiceRoomViewModel>(){

    /**
     * Stays null until initData assigns the shared instance; while null, the userSig observer
     * skips login entirely.
     */
    private  var mTRTCVoiceRoom: TRTCVoiceRoom? = null

    private var playController: IPlayerController? = null

    companion object {
        // TRTC SDKAppID
        private const val SDK_APP_ID = TRTCConstant.SDKAppID

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    VoiceRoomTestActivity::class.java
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_room_test
    }

    val videoUrl = "http://media.example/video/20240711/2e15ce2a06354808b9903705e3af7af0.mp4"


    override fun initView() {
        mBinding.btnStartParty.setOnClickListener {
            // The same key fills both the host and the path of the share URL built in the callback
            // below.
            val openInstallAppKey = Utils.getOpenInstallAppKey(this)
            val id = UserInfoUtils.getUser().id
            // Nothing is reported when the user id is null; otherwise its string form is the share
            // code sent to OpenInstall.
            UserInfoUtils.getUser().id?.toString()?.let { shareCode ->
                OpenInstall.reportShare(shareCode, SharePlatform.Other) { _, error ->
                    if (error != null) {
                        ToastUtils.showShort("error")
                    } else {
                        // For user id 42 the query ends with shareCode=42&type=anchor, matching
                        // the share code just reported.
                        val shareUrl = "https://app-${openInstallAppKey}.openinstall.io/page/${openInstallAppKey}/js-test?shareCode=${id}&type=anchor"
                        mBinding.tvShare.setText(shareUrl)
                        LogUtils.d(shareUrl)
                    }
                }
            }
        }

        mBinding.btnStartAuth.setOnClickListener {
            mBinding.ct.pauseTimer()
        }

        mBinding.btnLoginOut.setOnClickListener {

            mBinding.ct.resetTimer()
        }

        mBinding.btnGetParty.setOnClickListener {
            mBinding.customView.showWithData("https://cdn-app-icon2.pgyer.com/c/d/1/a/e/cd1ae7b962cc7fc86f9e9c3cc91850b3?x-oss-process=image/format,jpg",
                "fsfsfsfs")
        }

        mBinding.btnJoinParty.setOnClickListener {
            GsonBuilder().serializeNulls().create()
            LogUtils.i(
                GsonUtils.toJson(UserInfoUtils.getUser())
            )
        }

        mBinding.btnMain.setOnClickListener {
            val dialog = BeautyDialog()
            dialog.show(supportFragmentManager, "beauty")
        }

        mBinding.btnMine.setOnClickListener {

            // The level is set before the progress, here level 60 of type BRAVE followed by
            // progress 50.
            mBinding.levelProgressView.setLevel(60, UserLeverUtils.LevelType.BRAVE)
            mBinding.levelProgressView.setProgress(50)

        }

        // Writes into tvShare, the same view that shows the share URL, so a countdown tick
        // replaces a displayed link and vice versa.
        mBinding.countdownProgress.setOnCountChangeListener { remainingTime: Int ->
            mBinding.tvShare.setText(remainingTime.toString())
        }
    }

    override fun initData() {
        mTRTCVoiceRoom =  TRTCVoiceRoom.sharedInstance(this);
    }

    override fun initObserver() {
        // With a null view model no observers are registered, and no login or liveness flow can
        // start.
        mViewModel?.let {

            it.license.observe(this, {
                // The detection level is set again each time a license value arrives, before that
                // license is checked.
                GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
                // Only the exact return value "SUCCESS" binds the user and opens detection; any
                // other result shows a toast.
                if ("SUCCESS" == GuardianLivenessDetectionSDK.setLicenseAndCheck(it)) {
                    GuardianLivenessDetectionSDK.bindUser(UserInfoUtils.getUser().id.toString())
                    // Request code 11003 must equal the value tested in onActivityResult, or the
                    // result goes unhandled.
                    startActivityForResult(Intent(this, LivenessActivity::class.java), 11003)
                } else {
                    ToastUtils.showShort("初始化失败")
                }
            })
            it.userSig.observe(this,{
                if (mTRTCVoiceRoom != null){
                    // A non-zero login code falls through with no message, and the profile is then
                    // never set.
                    mTRTCVoiceRoom!!.login(SDK_APP_ID,UserInfoUtils.getUser().id.toString(), it) { i: Int, s: String? ->
                        if (i == 0){
                            // Profile updates run only after a successful login; a non-zero code
                            // shows the returned message as an error toast.
                            mTRTCVoiceRoom?.setSelfProfile(UserInfoUtils.getUser().nickName, UserInfoUtils.getUser().avatarurl, null){code, msg ->
                                if (code == 0){

                                    LogUtils.d( "setSelfProfile success")

                                }else{
                                    com.elsalix.base_lib.util.ToastUtils.error(msg)
                                }
                            }
                        }
                    }
                }

            })

            it.partyList.observe(this,{

            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d(requestCode,resultCode)
        // Results with other request codes are only logged by the call above.
        if (requestCode == 11003) {
            if (LivenessResult.isSuccess()) {
                LivenessResult.getLivenessBitmap()
                LivenessResult.getCameraOriginalBitmap()
                LivenessResult.getFullFaceImageBitmap()
                // On success only the liveness id is written out, through the SDK's logger.
                LogUtil.sdkLogE("livenessId:" + LivenessResult.getLivenessId())
            } else {
                LogUtils.d("Detection failed,errorCode:" + LivenessResult.getErrorCode())
            }
        }
    }


    private fun enterRoom(roomIdStr: String) {
        // The lookup is asynchronous: entry happens inside onSuccess, and a failure shows the
        // returned message as a long toast.
        VoiceRoomManager.getInstance().getGroupInfo(roomIdStr, object : VoiceRoomManager.GetGroupInfoCallback {
            override fun onSuccess(result: V2TIMGroupInfoResult) {
                if (isRoomExist(result)) {
                    realEnterRoom(roomIdStr)
                }
            }

            override fun onFailed(code: Int, msg: String) {
                ToastUtil.toastLongMessage(msg)
            }
        })
    }

    /**
     * A null result counts as missing and is logged; otherwise result code 0 means the room exists
     * and any other code means it does not.
     */
    private fun isRoomExist(result: V2TIMGroupInfoResult?): Boolean {
        if (result == null) {
            Log.e("ChooseGenderActivity", "room not exist result is null")
            return false
        }
        return if (result.getResultCode() == 0) true else false
    }

    private fun realEnterRoom(roomIdStr: String) {
        val mAppScene: Int = 2

        val user: UserInfoResp = UserInfoUtils.getUser()
        // Despite its name, this holds the current user's id as a string and is passed as the
        // third argument to enterRoom.
        val roomId = user.id.toString()
        // Falls back to room 10000 when the id is not numeric
        var roomIdInt = 10000
        // For example "12345" gives 12345, while "abc" or "99999999999", which overflows Int,
        // throws and is swallowed.
        try {
            roomIdInt = roomIdStr.toInt()
        } catch (e: Exception) {

        }
        VoiceRoomAudienceActivity.enterRoom(this, roomIdInt, roomId, mAppScene)
    }


}
