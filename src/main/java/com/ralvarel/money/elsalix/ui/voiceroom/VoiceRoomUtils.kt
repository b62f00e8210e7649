/*
 * Starts joining a voice party as soon as the helper is constructed, then opens the audience
 * screen once the join succeeds. If neither static mIsSmall flag is set, the constructor either
 * asks for a password (partyType 1) or joins directly, showing a loading dialog while the view
 * model request runs. The partyDetail observer is tied to the activity's lifecycle. It closes the
 * dialog and, on success, checks the group through VoiceRoomManager before entering.
 */
package com.ralvarel.money.elsalix.ui.voiceroom

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.bralenia.elsalix.R
import com.elsalix.base_lib.common.dialog.LoadingDialog
import com.elsalix.base_lib.util.ToastUtils
import com.ralvarel.money.elsalix.ui.live.fragment.LivePlayFragment
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.req.JoinRoomDetailReq
import com.tencent.liteav.trtcvoiceroom.req.LeavePartyReq
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomBaseActivity
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil

/**
 * Construction alone triggers the join; atx supplies the fragment manager for the dialogs and the
 * lifecycle for the observer.
 */
class VoiceRoomUtils(val atx: FragmentActivity, roomId:String?, partyType: Int?){

    val voiceRoomViewModel by lazy { VoiceRoomViewModel() }
    var showDialog: LoadingDialog? = LoadingDialog()
    init {
        if(!VoiceRoomBaseActivity.mIsSmall && !LivePlayFragment.mIsSmall){
            // 不在直播
            when(partyType){
                1 -> {
                    // 带密码的房间
                    CreatePwdDialog.newInstance(null).apply {
                        setOnContentSuss {
                            // Empty input sends no request; otherwise the text is parsed with
                            // toInt, so it must be a decimal integer that fits in an Int.
                            if (it != "") {
                                showDialog?.show(atx.supportFragmentManager, "loading")
                                voiceRoomViewModel.joinParty(JoinRoomDetailReq(roomId,it.toInt()))
                            }
                        }
                        show(atx.supportFragmentManager)
                    }

                }
                else -> {
                    // 没密码的房间
                    showDialog?.show(atx.supportFragmentManager, "loading")
                    voiceRoomViewModel.joinParty(JoinRoomDetailReq(roomId,null))
                }
            }
        }else{
            // 已处于直播间
            ToastUtils.error(atx.getString(R.string.ing_live_plz))
        }

        // This observer is registered even when no join was started; it.second gates entry, and
        // when it is false the observer only dismisses the loading dialog.
        voiceRoomViewModel.partyDetail.observe(atx){
            showDialog?.dismiss()
            if(it.second){
                enterRoom(it.first?.imId.toString()){
                    VoiceRoomAudienceActivity.enterRoom(atx,it.first)
                }
            }
        }
    }

    /**
     * Entry goes through a group-info lookup keyed by the imId string; onEnter runs only when that
     * lookup succeeds and isRoomExist accepts it, while a failed lookup only shows the SDK
     * message.
     */
    private fun enterRoom(roomIdStr:String,onEnter:()->Unit){
            VoiceRoomManager.getInstance().getGroupInfo(roomIdStr, object : VoiceRoomManager.GetGroupInfoCallback {
                override fun onSuccess(result: V2TIMGroupInfoResult) {
                    val exist = isRoomExist(result)
                    if (exist) {
                        onEnter.invoke()
                    } else {
                        voiceRoomViewModel.leaveParty(LeavePartyReq(roomIdStr))
                        ToastUtil.toastLongMessage(atx.getString(R.string.la_fiesta_ha_terminado))
                    }
                }
                override fun onFailed(code: Int, msg: String) {
                    ToastUtil.toastLongMessage(msg)
                }
            })
    }
    private fun isRoomExist(result: V2TIMGroupInfoResult?): Boolean {
        if (result == null) {
            Log.e("ChooseGenderActivity", "room not exist result is null")
            return false
        }
        // A result code of 0 counts as an existing group; any other code, or a null result, makes
        // enterRoom leave the party and show the ended toast.
        return result.resultCode == 0
    }

}
