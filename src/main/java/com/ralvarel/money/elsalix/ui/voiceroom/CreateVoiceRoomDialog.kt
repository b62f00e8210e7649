/*
 * Builds a voice party from a bottom sheet: the user picks public or password-protected mode and a
 * manifesto text, and submit sends the accumulated req to the view model's createParty once
 * microphone and camera permissions are granted. The req field is shared state that the mode
 * popup, the password dialog and the manifesto dialog each write into, and submit is enabled only
 * when a manifesto is present. initData asks for a user signature and fetches the shared
 * TRTCVoiceRoom; when the signature arrives, the observer logs into the room SDK and then sets the
 * user's profile. The partyDetail and joinDetail observers open the anchor or audience screen and
 * close the sheet.
 */
package com.ralvarel.money.elsalix.ui.voiceroom

import android.Manifest
import android.view.View

import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.DialogCreateVoiceRoomBinding
import com.elsalix.base_lib.base.dialog.BaseMvvmBottomSheetDialog
import com.elsalix.base_lib.config.AppConfig
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.DipUtil
import com.elsalix.base_lib.util.ToastUtils
import com.elsalix.base_lib.util.setLightMode
import com.lxj.xpopup.XPopup
import com.ralvarel.money.elsalix.ui.voiceroom.req.CreateVoiceRoomReq
import com.ralvarel.money.elsalix.ui.voiceroom.req.JoinRoomDetailReq
import com.ralvarel.money.elsalix.ui.voiceroom.view.ContactMorePopup
import com.ralvarel.money.elsalix.ui.voiceroom.viewmodel.TRTCVoiceRoomViewModel
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.permissionx.guolindev.PermissionX
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity

class CreateVoiceRoomDialog :
    BaseMvvmBottomSheetDialog<DialogCreateVoiceRoomBinding, TRTCVoiceRoomViewModel>() {

    /**
     * Stays null until initData runs, which is why the login observer reaches it through safe
     * calls.
     */
    private var mTRTCVoiceRoom: TRTCVoiceRoom? = null

    companion object {
        @JvmStatic
        fun newInstance(): CreateVoiceRoomDialog {
            return CreateVoiceRoomDialog()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_create_voice_room


    /**
     * One request object lives for the whole dialog, so a password typed earlier survives mode
     * switches and is handed back to CreatePwdDialog when the user reopens it.
     */
    var req = CreateVoiceRoomReq()
    override fun initView(view: View) {
        mBinding.btnSubmit.setOnClickListener {
            mActivity?.run {
                // The callback proceeds only if every listed permission is granted; a partial
                // grant shows the error toast.
                PermissionX.init(this)
                    .permissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            // Disabled before the request goes out, so repeated taps cannot send a
                            // second create request.
                            mBinding.btnSubmit.setEnable(false)
                            mViewModel.createParty(req)
                        } else {
                            ToastUtils.error(getString(R.string.permisos_insuficientes))
                        }
                    }
            }
        }
        mBinding.tvTitle.setOnClickListener {
            // A debug shortcut into a fixed party; the release configuration ignores the tap.
            if (AppConfig.releaseConfig) return@setOnClickListener
            mViewModel.joinParty(JoinRoomDetailReq(78))
        }
        mBinding.clPublic.setOnClickListener {
            //partyType 房间类型：0=公开/1=加密
            var modes = mutableListOf<ContactMorePopup.ModeItem>()
            modes.add(
                ContactMorePopup.ModeItem(
                    1,
                    R.drawable.ic_create_room_group,
                    getString(R.string.fiesta_p_blica)
                )
            )
            modes.add(
                ContactMorePopup.ModeItem(
                    2,
                    R.drawable.ic_create_room_lock,
                    getString(R.string.fiesta_privada)
                )
            )
            XPopup.Builder(it.context)
                .isClickThrough(false)
                .setLightMode(it.context)
                .atView(it)
                .offsetY(DipUtil.getIntDip(8f))
                .asCustom(ContactMorePopup(view.context, modes) { type ->
                    when (type) {
                        // Popup item id 1 maps to partyType 0. Item id 2 maps to partyType 1, but
                        // only after the password dialog returns text.
                        1 -> {
                            req.partyType = 0
                            mBinding.tvPublic.text = getString(R.string.fiesta_p_blica)
                            mBinding.tvPublic.drawableLeft = R.drawable.ic_create_room_group
                        }

                        2 -> {
                            val popup =
                                CreatePwdDialog.newInstance(req.partyCode)
                            popup.setOnContentSuss { content ->
                                if (content != "") {
                                    req.partyCode = content
                                    req.partyType = 1
                                    //创建房间btn更新
                                    if (req.partyManifesto != null && req.partyManifesto?.isNotEmpty()!!) {
                                        mBinding.btnSubmit.setEnable(true)
                                    }
                                    mBinding.tvPublic.text = getString(R.string.fiesta_privada)
                                    mBinding.tvPublic.drawableLeft = R.drawable.ic_create_room_lock
                                } else {
                                    req.partyType = 0
                                    req.partyCode = null
                                    mBinding.tvPublic.text = getString(R.string.fiesta_p_blica)
                                    mBinding.tvPublic.drawableLeft = R.drawable.ic_create_room_group
                                }
                            }
                            popup.show(parentFragmentManager)
                        }
                    }
                })
                .show()
        }
    }

    override fun initData() {
        // The result comes back through the userSig observer in initObserver, which performs the
        // SDK login.
        mViewModel.loadUserSig()
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(mContext)
        // A manifesto saved earlier by the content dialog in initAction is prefilled here, so a
        // returning user can submit at once.
        val manifesto = MMKVUtils.getInstance().getString("partyManifesto")
        if (manifesto != null) {
            req.partyManifesto = manifesto
            mBinding.btnSubmit.setEnable(true)
            mBinding.tvContent.text = manifesto
        } else {
            mBinding.btnSubmit.setEnable(false)
        }
    }

    override fun initObserver() {
        mViewModel.run {
            // Emitted after createParty succeeds; the current user enters the new room as its
            // anchor.
            partyDetail.observe(this@CreateVoiceRoomDialog) {
                VoiceRoomAnchorActivity.createRoom(context, it)
                dismiss()
            }

            // Emitted only by the joinParty call from the title tap, which enters as a listener.
            joinDetail.observe(this@CreateVoiceRoomDialog) {
                VoiceRoomAudienceActivity.enterRoom(context, it)
                dismiss()
            }

            userSig.observe(this@CreateVoiceRoomDialog) { sig ->
                mTRTCVoiceRoom?.run {
                    // Logs in with the user's numeric id converted to a string. The profile with
                    // nickname and avatar is set only when login returns code 0.
                    login(
                        TRTCConstant.SDKAppID,
                        UserInfoUtils.getUser().id.toString(),
                        sig
                    ) { code, desc ->
                        if (code == 0) {
                            mTRTCVoiceRoom?.setSelfProfile(
                                UserInfoUtils.getUser().nickName,
                                UserInfoUtils.getUser().avatarurl, null
                            ) { code, desc ->
                                if (code == 0) {
                                    LogUtils.d("setSelfProfile success")
                                } else {
                                    ToastUtils.error(desc)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun initAction() {
        mBinding.tvContent.setOnClickListener {
            // Drops rapid repeat taps so two content dialogs cannot stack.
            if (!DebouncingUtils.isValid(it)) {
                return@setOnClickListener
            }
            val value = MMKVUtils.getInstance().getString("partyManifesto")
            val popup = CreateContentDialog.newInstance(value).apply {
                setOnContentSuss {
                    // Persisting the text lets the next opening of this sheet prefill it in
                    // initData.
                    MMKVUtils.getInstance().putString("partyManifesto", it)
                    req.partyManifesto = it
                    // Qualified with this@CreateVoiceRoomDialog because inside apply the receiver
                    // is the popup, and the write must reach this sheet's binding.
                    this@CreateVoiceRoomDialog.mBinding.tvContent.text = it
                    //创建房间btn更新
                    if (req.partyManifesto.isNullOrEmpty()) {
                        this@CreateVoiceRoomDialog.mBinding.btnSubmit.setEnable(false)
                    } else {
                        this@CreateVoiceRoomDialog.mBinding.btnSubmit.setEnable(true)
                    }

                }
            }
            popup.show(parentFragmentManager)
        }
        mBinding.icClose.setOnClickListener { dismiss() }
    }
}
