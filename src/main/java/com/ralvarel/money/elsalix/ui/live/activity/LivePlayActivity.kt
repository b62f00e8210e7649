/*
 * Hosts a live room screen that either broadcasts or watches, chosen by the "create" extra, and
 * logs into the Tencent IM SDK when its data is initialised. It works with the room fragments over
 * the "EVENT_LIVE_SMALL" bus channel. An incoming isSmall event switches the activity into
 * picture-in-picture. The activity posts isClose events to leave the room when the small close
 * button is tapped, back is pressed in PIP, the PIP window is dismissed, or the activity is
 * destroyed. The static LivePlayFragment.mIsSmall flag is set true on entering PIP and reset to
 * false on each exit path.
 */
package com.ralvarel.money.elsalix.ui.live.activity

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bralenia.elsalix.R
import com.bralenia.elsalix.databinding.ActivityLivePlayLayoutBinding
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.elsalix.base_lib.base.activity.BaseMvvmActivity
import com.elsalix.base_lib.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.ralvarel.money.elsalix.ui.chat.UserStatusUtils
import com.ralvarel.money.elsalix.ui.live.event.LiveSmallEvent
import com.ralvarel.money.elsalix.ui.live.fragment.LiveAnchorFragment
import com.ralvarel.money.elsalix.ui.live.fragment.LiveItemFragment
import com.ralvarel.money.elsalix.ui.live.fragment.LivePlayFragment
import com.ralvarel.money.elsalix.ui.live.view.WaveView2
import com.ralvarel.money.elsalix.ui.live.viewmodel.LiveViewModel
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import com.elsalix.base_lib.image.load.ImageManager
import com.elsalix.base_lib.view.image.ShapeImageView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class LivePlayActivity : BaseMvvmActivity<ActivityLivePlayLayoutBinding, LiveViewModel>() {

    companion object {
        /**
         * Intent key for the room id, read lazily by liveRoomId.
         */
        const val LIVE_ROOM_ID = "live_room_id"

        @JvmStatic
        fun enterLive(context: Context, roomId: String?) {
            val intent = Intent(context, LivePlayActivity::class.java)
            intent.putExtra(LIVE_ROOM_ID, roomId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun createLive(context: Context, roomId: String?) {
            val intent = Intent(context, LivePlayActivity::class.java)
            intent.putExtra(LIVE_ROOM_ID, roomId)
            intent.putExtra("create", true)
            context.startActivity(intent)
        }
    }

    val liveRoomId: String? by lazy {
        intent.getStringExtra(LIVE_ROOM_ID)
    }

    val isCreate: Boolean by lazy {
        intent.getBooleanExtra("create", false)
    }

    /**
     * Set only when an isSmall event arrives, so close events posted before any such event carry a
     * null groupId.
     */
    private var groupId: String? = null


    override fun getLayoutId() = R.layout.activity_live_play_layout

    override fun isShowTitleBar() = false

    override fun initView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (isCreate) {
            fragmentTransaction.add(R.id.fl_container, LiveAnchorFragment.newInstance(liveRoomId))
        } else {
            fragmentTransaction.add(R.id.fl_container, LiveItemFragment.newInstance(liveRoomId))
        }
        fragmentTransaction.commit()

        // Posts a close event only and does not finish the activity itself.
        mBinding.ivSmallClose.setOnClickListener {
            //发送消息 退出房间
            LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL").post(LiveSmallEvent(isClose = true, isAnchor = isCreate, groupId = groupId))
        }
        // With false, the task is moved back only when this activity is the root of its task;
        // otherwise the call does nothing.
        mBinding.floatAvatar.setOnClickListener {
            moveTaskToBack(false)
        }
    }

    override fun initData() {
        // Uses the stored user's id as a string (null if the id is null) and the stored userSig;
        // both outcomes are only logged, so a failed login does not stop the screen.
        V2TIMManager.getInstance().login(UserInfoUtils.getUser().id?.toString(), UserInfoUtils.getUser().userSig, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.d("LivePlayFragment", "登录成功")
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.d("LivePlayFragment", code, desc)
            }

        })

    }

    override fun initObserver() {

    }


    /**
     * The same channel name this class posts to; onReceiverEvent acts only on events with isSmall
     * set.
     */
    override fun registerEvent(): String {
        return "EVENT_LIVE_SMALL"
    }


    override fun onReceiverEvent(event: Any?) {
        super.onReceiverEvent(event)
        if (event is LiveSmallEvent) {
            if (event.isSmall) {
                // Stored before entering PIP so later close events from this activity name the
                // room.
                groupId = event.groupId
                //执行小窗模式
                try {
                    enterPipMode(event)
                } catch (e: Exception) {
                    LivePlayFragment.mIsSmall = false
                    ToastUtils.error(getString(R.string.no_support_window))
                }
            }

        }
    }


    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        LogUtils.d("onPictureInPictureModeChanged", isInPictureInPictureMode, GsonUtils.toJson(newConfig))
        // When the small window is dismissed the activity has already stopped (CREATED), so the
        // room is exited and the user status is cleared. When it is expanded back it is only
        // STARTED, so only the flag is reset.
        if (!isInPictureInPictureMode) {
            //退出画中画模式
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                //关闭画中画模式前 各种重置
                LivePlayFragment.mIsSmall = false
                LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL").post(LiveSmallEvent(isClose = true, isAnchor = isCreate, groupId = groupId))
                UserStatusUtils.setSelfStatus(null, null)
            } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
                //关闭画中画模式
                LivePlayFragment.mIsSmall = false
            }
            // Posted whenever PIP ends, in either branch or any other lifecycle state, so
            // listeners can restore the full-screen layout.
            LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL").post(LiveSmallEvent(isFull = true))
        }
    }

    /**
     * Viewers finish this instance, then after 300 ms relaunch enterLive from whatever activity is
     * on top, with the room id from the new intent. The delay lets the finish complete before the
     * new start. Anchors ignore new intents.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d(intent?.getStringExtra(LIVE_ROOM_ID))
        if (!isCreate) {
            finish()
            //延迟后从当前页面重新进入直播间
            Handler(Looper.getMainLooper()).postDelayed({
                ActivityStackManager.getInstance().currentActivity?.let {
                    // Reads the captured parameter, not getIntent, so the new room id is used.
                    enterLive(it, intent?.getStringExtra(LIVE_ROOM_ID))
                }
            }, 300)
        }

    }


    /**
     * 检测是否支持画中画模式
     */
    fun checkOpenPipMode(context: Context): Boolean {
        // Returns true only on API 26+ when the picture_in_picture app-op is allowed and the
        // device reports the PIP feature. When the op is not allowed it opens the system PIP
        // settings and returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        val service = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val appinfo = context.applicationInfo
        val name = "android:picture_in_picture"
        val mode = service.checkOpNoThrow(name, appinfo.uid, context.packageName)
        if (mode != AppOpsManager.MODE_ALLOWED) {
            //无权限时打开画中画设置页
            val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ActivityUtils.startActivity(intent)
        } else {
            //有权限
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        }
        return false
    }


    /**
     * 执行小窗模式
     */
    private fun enterPipMode(data: LiveSmallEvent) {
        // The flag is set before the request so fragments already see small mode; onReceiverEvent
        // resets it if the request throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8以上
            LivePlayFragment.mIsSmall = true
            // 9:16 gives 0.5625, a portrait ratio inside the platform's accepted range of about
            // 0.42 to 2.39.
            val rate = Rational(9, 16)
            enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(rate).build())
        } else {
            //低于8.0不支持画中画
            LivePlayFragment.mIsSmall = false
        }

    }


    /**
     * Shows a draggable overlay docked right-bottom with the caller's avatar, then finishes this
     * activity right after show().
     */
    private fun toSmallFloat(data: LiveSmallEvent) {
        EasyFloat.with(this)
            .setLayout(R.layout.live_float_view)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag("live_float_view")
            .setDragEnable(true)
            .setGravity(Gravity.RIGHT or Gravity.BOTTOM)
            .setMatchParent(widthMatch = false, heightMatch = false)
            .registerCallback {
                show {
                    // Views are looked up in the float layout, not in this activity's binding.
                    val waveView = it.findViewById<WaveView2>(R.id.small_wave_view)
                    val avatar = it.findViewById<ShapeImageView>(R.id.float_avatar)
                    val iv_small_close = it.findViewById<View>(R.id.iv_small_close)
                    waveView.start()
                    ImageManager.getInstance().load(data.avatarUrl, avatar)
                    // Tapping the avatar exits the room, removes the overlay and reopens the same
                    // room by groupId as a viewer.
                    avatar.setOnClickListener {
                        //发送消息 退出房间
                        LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL").post(LiveSmallEvent(isClose = true, isAnchor = isCreate, groupId = data.groupId))
                        EasyFloat.dismiss("live_float_view")
                        finish()
                        //发送消息 进入房间
                        enterLive(this@LivePlayActivity, data.groupId)
                    }
                    // The close icon exits the room and removes the overlay without reopening.
                    iv_small_close.setOnClickListener {
                        //发送消息 退出房间
                        LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL").post(LiveSmallEvent(isClose = true, isAnchor = isCreate, groupId = data.groupId))
                        EasyFloat.dismiss("live_float_view")
                    }
                }
            }.show()
        this.finish()
    }


    override fun onBackPressed() {
        // Below API 26 there is no PIP, so back always takes the default path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // In PIP, back posts a close event instead of calling super, so the default back
            // handling is skipped.
            if (isInPictureInPictureMode) {
                //发送消息 退出房间
                LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL").post(LiveSmallEvent(isClose = true, isAnchor = isCreate, groupId = groupId))
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so the flag is cleared and a leave event is sent however the
        // activity ends.
        LivePlayFragment.mIsSmall = false
        LiveEventBus.get<LiveSmallEvent>("EVENT_LIVE_SMALL").post(LiveSmallEvent(isClose = true, isAnchor = isCreate, groupId = groupId))
    }
}
