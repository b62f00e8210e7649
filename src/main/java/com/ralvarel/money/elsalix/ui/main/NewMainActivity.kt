/*
 * Runs the app's main screen: a four-tab bar swaps web-view and native fragments into one
 * container through FragmentSwitcher, while TabWebPManager animates the selected tab. initData
 * starts view-model loads whose LiveData results reach the handlers wired in initObserver. It also
 * starts the IM SDK, logs in to IM and the voice room with a user signature, and consumes invite
 * data from MMKV or the clipboard. The create button runs a chain: authorization check, then
 * either the create popup or a liveness check that reports authentication. Bus events toggle the
 * tab bar, open the voice-room dialog and report foreground or background to offline push.
 */
package com.ralvarel.money.elsalix.ui.main

import app.liveness.GuardianLivenessDetectionSDK
import app.liveness.LivenessResult
import aai.liveness.activity.LivenessActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityNewMainBinding
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.common.AnimationResp
import com.elsalix.base_lib.common.VideoDownloadManager
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.LanguageUtils
import com.elsalix.base_lib.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.ralvarel.money.elsalix.event.AppOnBackEvent
import com.ralvarel.money.elsalix.event.AppOnFontEvent
import com.ralvarel.money.elsalix.event.ShowTabBar
import com.ralvarel.money.elsalix.service.PushListener
import com.ralvarel.money.elsalix.ui.chat.ChatConversationListFragment
import com.ralvarel.money.elsalix.ui.chat.UserStatusUtils
import com.ralvarel.money.elsalix.ui.live.activity.AnchorPreviewActivity
import com.ralvarel.money.elsalix.ui.live.event.LiveOpenParty
import com.ralvarel.money.elsalix.ui.login.req.EditUserReq
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.login.viewmodel.LoginViewModel
import com.ralvarel.money.elsalix.ui.main.dialog.DialogSignBenefits
import com.ralvarel.money.elsalix.ui.main.dialog.DialogUpdate
import com.ralvarel.money.elsalix.ui.main.dialog.PopCreate
import com.ralvarel.money.elsalix.ui.main.dialog.UpdateResp
import com.ralvarel.money.elsalix.ui.main.fragment.FragmentSwitcher
import com.ralvarel.money.elsalix.ui.main.viewmodel.MainViewModel
import com.ralvarel.money.elsalix.ui.mine.MineFragment
import com.ralvarel.money.elsalix.ui.union.CreateUnionReq
import com.ralvarel.money.elsalix.ui.union.dialog.WelcomeInviteDialog
import com.ralvarel.money.elsalix.ui.union.viewmodel.UnionViewModel
import com.ralvarel.money.elsalix.ui.voiceroom.CreateVoiceRoomDialog
import com.ralvarel.money.elsalix.ui.web.WebViewFragment
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.permissionx.guolindev.PermissionX
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.resp.BraveResp
import com.tencent.liteav.trtcvoiceroom.resp.HotGiftResp
import com.tencent.liteav.trtcvoiceroom.ui.dialog.VoiceRoomAlertDialog
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomBaseActivity
import com.tencent.liteav.trtcvoiceroom.ui.viewmodel.VoiceRoomViewModel
import com.tencent.qcloud.tim.push.TIMPushManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class NewMainActivity : BaseMvvmActivity<ActivityNewMainBinding, MainViewModel>() {

    companion object {
        /**
         * Launches this screen directly; intent() below builds the same Intent for callers that
         * want to add extras or flags before starting it.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NewMainActivity::class.java)
            context.startActivity(intent)
        }

        // intent 方法，直接返回一个 Intent 对象
        fun intent(context: Context): Intent {
            return Intent(context, NewMainActivity::class.java)
        }
    }

    /**
     * Assigned in initView; every tab click and switchFragmentToHome go through it, so it must be
     * set before any of them run.
     */
    private lateinit var fragmentSwitcher: FragmentSwitcher
    /**
     * Shared voice-room instance, fetched on first use, which is the login in handleUserSig.
     */
    private val mTRTCVoiceRoom by lazy { TRTCVoiceRoom.sharedInstance(this) }
    /**
     * These view models are built with their constructors on first use, so they belong to this
     * activity instance; initObserver subscribes to their LiveData and initData triggers their
     * loads.
     */
    private val unionViewModel by lazy { UnionViewModel() }
    private val voiceViewModel by lazy { VoiceRoomViewModel() }
    private val mineViewModel by lazy { LoginViewModel() }
    override fun getLayoutId(): Int {
        return R.layout.activity_new_main
    }
    override fun isShowTitleBar(): Boolean {
        return false
    }
    /**
     * Registered with the push manager in initData and removed again in onDestroy.
     */
    val pushListener = PushListener(this)//推送监听
    /**
     * Nullable because it is only assigned in initView; callers use ?. so a missing manager makes
     * tab animation a no-op.
     */
    var tabWebPManager: TabWebPManager? = null
    /**
     * Keeps the tvNew badge in step with the IM total unread count after login; it is added to the
     * conversation manager in initData.
     */
    private val conversationListener: V2TIMConversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount)
            LogUtils.i("imsdk", totalUnreadCount)
            // Zero hides the badge; 100 or more shows "99+", so 250 shows "99+" while 42 shows
            // "42".
            if (totalUnreadCount == 0L) {
                mBinding.tvNew.visibility = View.GONE
            } else {
                if (totalUnreadCount >= 100) {
                    mBinding.tvNew.text = "99+"
                } else {
                    mBinding.tvNew.text = totalUnreadCount.toString()
                }
                mBinding.tvNew.visibility = View.VISIBLE
            }
        }
    }
    override fun initView() {
        // The order of this list fixes the indices given to onTabSelected: 0 home, 1
        // compras/planet, 2 messages, 3 mine, matching the indices used by the click handlers.
        val tabViews = listOf(
            mBinding.dvHome,    // 首页 TabView
            mBinding.dvCompras,     // 星球 TabView
            mBinding.dvList, // 消息 TabView
            mBinding.dvMine     // 我的 TabView
        )
        tabWebPManager = TabWebPManager(this@NewMainActivity, tabViews)
        try {
            val fragmentManager: FragmentManager = supportFragmentManager
            val containerId = R.id.fragment_container
            fragmentSwitcher = FragmentSwitcher(fragmentManager, containerId)
            // Home is added only when there is no saved state; after recreation the fragment
            // manager restores what was showing.
            if (getSavedInstance() == null) {
                // 第一次进入时显示首页Fragment
                switchFragmentToHome()
            }
            setupTabClickListeners()
            // Home is marked selected on every start; onResume and handleBraveResp read this flag
            // to decide whether the switcher view belongs on screen.
            mBinding.clHome.isSelected = true
            // 初始化时选中首页
            tabWebPManager?.onTabSelected(0)
        } catch (e: Exception) {
            e.printStackTrace() // 记录异常
        }
    }

    override fun initData() {
        // Results come back through initObserver: version to handleAppVersion, brave quest to
        // handleBraveResp, hot gift to handleHotGift, and the mine request to the coinResp
        // observer.
        mViewModel?.loadAppVersion()
        voiceViewModel.getBraveQuest()
        mViewModel?.getHotGift()
        mineViewModel.getMine()
        mBinding.customViewSwitcher.setType(false)
        // Sends only the current app language; the other five fields of the request are null.
        mineViewModel.editUserInfo(EditUserReq( null, null, null, null, null,LanguageUtils.getCurrentLanguage()))
        // Tapping the switcher requests the brave quest again, and the answer flows through
        // handleBraveResp.
        mBinding.customViewSwitcher.setOnClick {
            voiceViewModel.getBraveQuest()
        }
        // The bundled video is copied only while no path is stored under LUCKYMP4; the stored
        // value is whatever the copy returns, the file path or null after an IOException.
        if (MMKVUtils.getInstance().getString("LUCKYMP4")==null){
            MMKVUtils.getInstance().putString("LUCKYMP4", copyRawFileToInternalStorage(R.raw.lucky,"lucky.mp4"))
        }
        askNotificationPermission()
        setupUserInviteData()
        // The SDK is initialized before the conversation listener is added and before IMLogin logs
        // in; the same numeric value is passed to the voice-room login in handleUserSig.
        val config = V2TIMSDKConfig()
        config.logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
        V2TIMManager.getInstance().initSDK(this, 1600039536, config)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        IMLogin()
        // Removing before adding keeps exactly one registration of this listener even if initData
        // runs again.
        TIMPushManager.getInstance().removePushListener(pushListener)
        TIMPushManager.getInstance().addPushListener(pushListener)
        // Install data is bound once: the flag is set only after data was found and sent, so
        // launches with no data keep checking. The stored text is "code,type", e.g. "AB12,2" gives
        // inviteCode "AB12" and inviteType "2".
        if (!MMKVUtils.getInstance().getBoolean("FIRST_INSTALL",false)){
            val data = MMKVUtils.getInstance().getString("OPEN_INSTALL_DATA")
            if (data!=null){
                LogUtils.d("OpenInstall",data)
                val inviteCode = data.split(",")[0]
                val inviteType = data.split(",")[1]
                unionViewModel.bindMember(CreateUnionReq(inviteCode,inviteType))
                MMKVUtils.getInstance().putBoolean("FIRST_INSTALL",true)
            }

        }
    }

    override fun initObserver() {
        // isAuthon and license are the steps of the create-room flow started by rbCreate; both
        // handlers hide the loading dialog shown there.
        mViewModel?.isAuthon?.observe(this, Observer { isAuth -> handleIsAuthon(isAuth) })
        mViewModel?.license?.observe(this, Observer { license -> handleLicense(license) })
        mViewModel?.appVersion?.observe(this, Observer { version -> handleAppVersion(version) })
        mViewModel?.userSig?.observe(this, Observer { userSig -> handleUserSig(userSig) })
        mViewModel?.animationData?.observe(this, Observer { data -> handleAnimationData(data) })
        mViewModel?.hotGiftResp?.observe(this, Observer { resp->
            handleHotGift(resp)

        })
        unionViewModel.createUnionResp.observe(this, Observer { union ->
            WelcomeInviteDialog.newInstance(union).show(supportFragmentManager)
        })
        voiceViewModel.braveResp.observe(this, Observer { resp-> handleBraveResp(resp) })
        // Null responses are ignored; otherwise the cached userSig is copied onto the new user
        // object before it replaces the stored user, so refreshing the profile keeps the IM
        // signature.
        mineViewModel.coinResp.observe(this, Observer { coin->
            coin ?: return@Observer
           val data = UserInfoUtils.getUser()
            coin.userSig =  data.userSig
            UserInfoUtils.updateUser(coin)
        })
    }

    private fun setupTabClickListeners() {
        mBinding.clHome.setOnClickListener { view ->
            if (DebouncingUtils.isValid(view)) {
                mBinding.clHome.isSelected = true
                updateSelectedTab(0, true) { switchFragmentToHome() }
                setAnalytics("main_tab_home_click", mutableMapOf())
            }
        }


        mBinding.clPlanet.setOnClickListener { view ->
            if (DebouncingUtils.isValid(view)) {
                mBinding.clHome.isSelected = false
                // The compras tab shows a web page in a WebViewFragment tagged ComprasFragment; it
                // is the only tab click here without an analytics event.
                updateSelectedTab(1, false) {
                    switchFragment(
                        "ComprasFragment",
                        "https://app.mall.example/pages/index/category"
                    )
                }
            }
        }

        mBinding.clMsg.setOnClickListener { view ->
            if (DebouncingUtils.isValid(view)) {
                mBinding.clHome.isSelected = false
                updateSelectedTab(2, false) {
                    // A new fragment instance is built on every click; what happens when the tag
                    // already exists is decided inside FragmentSwitcher.
                    fragmentSwitcher.switchFragment("MioFragment", ChatConversationListFragment())
                }
                setAnalytics("main_tab_chat_click", mutableMapOf())
            }
        }

        mBinding.clMine.setOnClickListener { view ->
            if (DebouncingUtils.isValid(view)) {
                mBinding.clHome.isSelected = false
                updateSelectedTab(3, false) {
                    fragmentSwitcher.switchFragment("MineFragment", MineFragment())
                }
                setAnalytics("main_tab_mine_click", mutableMapOf())
            }
        }

        // Creating a room is refused while a voice room runs minimized (mIsSmall); otherwise a
        // loading dialog stays up until handleIsAuthon or handleLicense hides it.
        mBinding.rbCreate.setOnClickListener { view ->
            if (VoiceRoomBaseActivity.mIsSmall){
                ToastUtils.error(getString(R.string.estas_en_una_fiesta))
                return@setOnClickListener
            }
            if (DebouncingUtils.isValid(view)) {
                showLoadingDialog()
                mViewModel?.getAuthon()
            }

        }
    }

    /**
     * Order is selection flag, tab animation, fragment switch, then the switcher view, which is
     * visible only for tab index 0.
     */
    private fun updateSelectedTab(tabIndex: Int, isHomeSelected: Boolean, onSwitchFragment: () -> Unit) {
        mBinding.clHome.isSelected = isHomeSelected
        tabWebPManager?.onTabSelected(tabIndex)
        onSwitchFragment()
        mBinding.customViewSwitcher.visibility = if (tabIndex == 0) View.VISIBLE else View.GONE
    }
    private fun switchFragmentToHome() {
        fragmentSwitcher.switchFragment(
            "HomeFragment",
            WebViewFragment.newInstance("https://app.mall.example/pages/index/index", "main")
        )
    }

    private fun switchFragment(fragmentTag: String, url: String) {
        fragmentSwitcher.switchFragment(
            fragmentTag,
            WebViewFragment.newInstance(url, "main")
        )
    }

    /**
     * Streams the raw resource into the app-specific external files directory, replacing any file
     * of the same name, and returns its absolute path, or null when an IOException is caught.
     */
    private fun copyRawFileToInternalStorage(resourceId: Int, fileName: String): String? {
        try {
            val inputStream = resources.openRawResource(resourceId)
            val outputFile = File(getExternalFilesDir(null), fileName) // 存储到应用专属的外部存储目录
            val outputStream = FileOutputStream(outputFile)
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream; each write uses only the length actually read, so
            // a final partial chunk adds no stale bytes from the 1024-byte buffer.
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            inputStream.close()
            outputStream.close()
            return outputFile.absolutePath // 返回文件的绝对路径
        } catch (e: IOException) {
            LogUtils.e("RawFileCopyError", "Error copying raw file", e)
        }
        return null
    }
    override fun onPause() {
        super.onPause()
        // Hidden while paused; onResume requests the brave quest again and handleBraveResp shows
        // the switcher only if home is still selected.
        mBinding.customViewSwitcher.visibility = View.GONE
    }
    override fun onResume() {
        super.onResume()
        if (mBinding.clHome.isSelected){
            voiceViewModel.getBraveQuest()
        }
        // The clipboard is read 1000 ms after resume and then on the decor view's queue, giving
        // the window time to gain focus; on Android 10 and later clipboard data is returned only
        // to the focused app.
        Handler(Looper.getMainLooper()).postDelayed({
            checkClipboardForInvite()
        }, 1000)
    }

    private fun setupUserInviteData() {
        // USER_INVITE holds two comma-separated values with the order swapped relative to the
        // request: "U1,P9" becomes CreateUnionReq("P9","U1"). ANCHOR_URL below uses the same
        // layout but binds a member; each key is cleared after use so it is processed once.
        MMKVUtils.getInstance().getString("USER_INVITE")?.let { data->
            if (data==""){
                return
            }
            val params = data.split(",")
            unionViewModel.createUnion(CreateUnionReq(params[1],params[0]))
            MMKVUtils.getInstance().clear("USER_INVITE")
        }
        LogUtils.d("ANCHOR_URL",MMKVUtils.getInstance().getString("ANCHOR_URL"))
        MMKVUtils.getInstance().getString("ANCHOR_URL")?.let { data->
            if (data==""){
                return
            }
            val params = data.split(",")
            unionViewModel.bindMember(CreateUnionReq(params[1],params[0]))
            MMKVUtils.getInstance().clear("ANCHOR_URL")
        }
    }
    private fun checkClipboardForInvite() {
        val contentView = window.decorView
        contentView.post {
            val clipboardContent = ClipboardUtils.getText().toString()
            // Only text starting with the expected link prefix is parsed. af_sub1 and af_sub2
            // create a union, af_sub3 and af_sub4 bind a member, and one link can trigger both; as
            // in setupUserInviteData, the odd-numbered parameter goes second in CreateUnionReq.
            // Clearing the clipboard stops the next resume from sending the same invite again.
            if (clipboardContent.startsWith("https://mall.onelink.example")) {
                val uri = Uri.parse(clipboardContent)
                val sub1 = uri.getQueryParameter("af_sub1")
                val sub2 = uri.getQueryParameter("af_sub2")
                val sub3 = uri.getQueryParameter("af_sub3")
                val sub4 = uri.getQueryParameter("af_sub4")
                if (sub1 != null && sub2 != null) {
                    val userInviteString = sub2
                    val unionInviteString = sub1
                    unionViewModel.createUnion(CreateUnionReq(userInviteString,unionInviteString))
                    // 清空剪贴板
                    ClipboardUtils.clear()
                }
                if (sub3 != null && sub4 != null) {
                    val userInviteString = sub4
                    val unionInviteString = sub3
                    unionViewModel.bindMember(CreateUnionReq(userInviteString,unionInviteString))
                    // 清空剪贴板
                    ClipboardUtils.clear()
                }
            }
        }
    }
    /**
     * Authorized users get the create popup; others are asked for face verification, whose confirm
     * button fetches a license that continues in handleLicense.
     */
    private fun handleIsAuthon(isAuth: Boolean) {
        hideLoadingDialog()
        if (isAuth) {
            showCreateVoiceRoomDialog()
        } else {
            val dialog = VoiceRoomAlertDialog.newInstance(getString(R.string.por_favor_proceda_con_el_reconocimiento_facial))
            dialog.setOnConfirm {
                mViewModel?.loadLicense()
            }
            dialog.show(supportFragmentManager, "voiceRoom")
        }
    }
    private fun handleHotGift(data: HotGiftResp) {
        if (data.isReceived){
            DialogSignBenefits.newInstance(data.giftDetails).show(supportFragmentManager)
        }
    }

    /**
     * Detection runs at the EASY level; only the exact string "SUCCESS" continues, binding the
     * current user id and opening the liveness screen with request code 1002, which
     * onActivityResult routes to handleLivenessResult.
     */
    private fun handleLicense(license: String) {
        hideLoadingDialog()
        GuardianLivenessDetectionSDK.setDetectionLevel(GuardianLivenessDetectionSDK.DetectionLevel.EASY)
        val errorCode = GuardianLivenessDetectionSDK.setLicenseAndCheck(license)
        if ("SUCCESS" == errorCode) {
            GuardianLivenessDetectionSDK.bindUser(UserInfoUtils.getUser().id.toString())
            val intent = Intent(this, LivenessActivity::class.java)
            startActivityForResult(intent, 1002)
        } else {
            ToastUtils.error(getString(R.string.init_fail))
        }
    }

    /**
     * Any difference from the installed version name shows the update dialog, e.g. "2.0.1" against
     * "2.0.0"; a null newVersion shows nothing.
     */
    private fun handleAppVersion(appVersion: UpdateResp) {
        val newVersion = appVersion.newVersion
        val currentVersion = AppUtils.getAppVersionName()
        if (newVersion != null && newVersion != currentVersion) {
            DialogUpdate.newInstance(appVersion).show(supportFragmentManager)
        }
    }
    /**
     * A stored non-empty signature is used at once; otherwise loadUserSig fetches one and the
     * userSig observer calls handleUserSig.
     */
    private fun IMLogin() {
        val userSig = UserInfoUtils.getUserSig()
        if (userSig == null || userSig == "") {
            mViewModel?.loadUserSig()
        } else {
            handleUserSig(userSig)
        }
    }

    /**
     * Saves the signature on the user object and separately, then logs in to the voice room and to
     * IM with the same id and signature. Profile setup waits for voice-room code 0, while the
     * unread count, status and offline push config wait for IM login success.
     */
    private fun handleUserSig(userSig: String) {
        val user = UserInfoUtils.getUser()
        user.userSig = userSig
        UserInfoUtils.updateUser(user)
        UserInfoUtils.updateUserSig(userSig)

        mTRTCVoiceRoom?.login(1600039536, user.id.toString(), userSig) { code, message ->
            if (code == 0) {
                setupTRTCVoiceRoomProfile(user)
            }
        }
        V2TIMManager.getInstance().login(user.id.toString(), userSig, object : V2TIMCallback {
            override fun onSuccess() {
                getTotalUnreadMessageCount()
                UserStatusUtils.setSelfStatus(null, null)
                // Offline push is configured with the token stored under FCMTOKEN and the numeric
                // value given here.
                val config = V2TIMOfflinePushConfig(37483L, MMKVUtils.getInstance().getString("FCMTOKEN"))
                V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
                    override fun onSuccess() {
                        LogUtils.d("getOfflinePushManager", "login success")
                    }

                    override fun onError(code: Int, desc: String) {
                        LogUtils.d("getOfflinePushManager", code, desc)
                    }
                })
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.d("IM", "login fail", code, desc)
            }
        })
    }


    /**
     * One-off fetch after login that seeds the badge with the count as is; later changes arrive
     * through conversationListener, and a null result leaves the badge unchanged.
     */
    private fun getTotalUnreadMessageCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long?> {
            override fun onSuccess(aLong: Long?) {
                //显示新信息
                LogUtils.i("imsdk", aLong)
                if (aLong != null) {
                    if (aLong != 0L) {
                        mBinding.tvNew.visibility = View.VISIBLE
                        mBinding.tvNew.text = aLong.toString()
                    } else {
                        mBinding.tvNew.visibility = View.GONE
                    }
                }
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.i("imsdk", "failure, code:$code, desc:$desc")
            }
        })
    }

    private fun setupTRTCVoiceRoomProfile(user: UserInfoResp) {
        // The custom profile field carries the bytes of "charm,warrior", e.g. charm 12 and warrior
        // 3 give the bytes of "12,3" under the key "custom".
        val customInfo = "${user.charm},${user.warrior}".toByteArray()
        val map = hashMapOf("custom" to customInfo)
        mTRTCVoiceRoom?.setSelfProfile(user.nickName, user.avatarurl, map) { code, msg ->
            if (code != 0) {
                // 不输出完整用户信息，避免 userSig 进入日志
                LogUtils.d("setSelfProfile fail",  map, user.id)
            }
        }
    }

    private fun handleAnimationData(animationData: List<AnimationResp>) {
        // Downloads the animation videos and only logs each resulting uri and local path.
        VideoDownloadManager(this).downloadVideos(animationData).observe(this, Observer { videoPathMap ->
            videoPathMap.forEach { (uri, path) ->
                LogUtils.d(uri, path)
            }
        })
    }

    private fun handleBraveResp(response: Pair<BraveResp?, Boolean>) {
        // second says whether there is data to show. The switcher is made visible only on the home
        // tab, but its data is set either way: a non-null first as a one-item list, otherwise
        // null.
        if (response.second) {
            if (mBinding.clHome.isSelected)
                mBinding.customViewSwitcher.visibility = View.VISIBLE
            mBinding.customViewSwitcher.setData(response.first?.let { listOf(it) }, this)
        } else {
            mBinding.customViewSwitcher.visibility = View.GONE
        }
    }
    private fun showCreateVoiceRoomDialog() {
        // Shown as a view-mode popup anchored above the tab bar container clBtn; the chosen item
        // comes back as an int to handlePopupClick.
        XPopup.Builder(this)
            .atView(mBinding.clBtn)
            .isViewMode(true)
            .popupPosition(PopupPosition.Top)
            .asCustom(PopCreate(this) { handlePopupClick(it) })
            .show()
    }
    private fun handlePopupClick(type: Int) {
        // 1 opens the anchor preview once camera and microphone are granted; 2 opens the
        // voice-room creation dialog; any other value does nothing.
        when (type) {
            1 -> requestCameraAndAudioPermissions {
                AnchorPreviewActivity.start(this@NewMainActivity)
            }
            2 -> {
                val dialog = CreateVoiceRoomDialog.newInstance()
                dialog.show(supportFragmentManager, "createVoiceRoom")
            }
        }
    }
    private fun requestCameraAndAudioPermissions(onGranted: () -> Unit) {
        // onGranted runs only when both permissions are granted; a partial grant shows the error
        // toast instead.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .request { allGranted, _, _ ->
                if (allGranted) onGranted() else ToastUtils.error("需要开启摄像头及音频权限")
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 1002 is the request code used by handleLicense when starting the liveness screen.
            1002 -> handleLivenessResult()
        }
    }

    private fun handleLivenessResult() {
        if (LivenessResult.isSuccess()) {
            mViewModel?.setAuthentication()
        } else {
            // On failure the SDK error code is appended to the localized message.
            Toast.makeText(this, getString(R.string.detection_failed_errorcode) + LivenessResult.getErrorCode(), Toast.LENGTH_SHORT).show()
        }
    }
    //检测推送权限
    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions return
        // at once. If it is missing and no rationale is suggested, the system dialog is launched;
        // if a rationale is suggested, nothing happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {}
            !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
    override fun onDestroy() {
        // Pairs with addPushListener in initData.
        super.onDestroy()
        // 移除推送监听
        TIMPushManager.getInstance().removePushListener(pushListener)
    }
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; the empty callback ignores the answer.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}
    override fun onReceiverEvent(event: Any?) {
        super.onReceiverEvent(event)
        // Each branch handles one of the event types subscribed in registerEventList; anything
        // else is left to the base class.
        when (event) {
            is LiveOpenParty -> {
                // 弹出创建语音房间的对话框
                val dialog = CreateVoiceRoomDialog.newInstance()
                dialog.show(supportFragmentManager, "createVoiceRoom")
            }
            // "1" shows the tab bar, anything else hides it
            is ShowTabBar -> mBinding.clBtn.visibility = if (event.show == "1") View.VISIBLE else View.GONE
            is AppOnFontEvent -> {
                // 应用程序进入前台时的处理
                V2TIMManager.getOfflinePushManager().doForeground(null)
            }
            is AppOnBackEvent -> {
                // 应用程序进入后台时的处理
                UserStatusUtils.getTotalUnreadMessageCount { unreadCount ->
                    unreadCount?.let {
                        // Background mode reports the unread count converted to Int; a null count
                        // skips the call.
                        V2TIMManager.getOfflinePushManager().doBackground(it.toInt(), null)
                    }
                }
            }
        }
    }

    /**
     * Event names this activity listens for; the objects delivered for them are handled in
     * onReceiverEvent.
     */
    override fun registerEventList(): MutableList<String> {
        return mutableListOf(
            "EVENT_SHOW_TAB",
            "EVENT_LIVE_OPEN_PARTY",
            "EVENT_APP_ON_FRONT",
            "EVENT_APP_ON_BACK"
        )
    }
}
