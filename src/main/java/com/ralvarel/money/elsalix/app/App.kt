/*
 * Application entry point: onCreate sets the shared context, picks the configuration and channel
 * from system properties, and then initialises the libraries in a fixed order. It keeps the shared
 * TRTCCloud in a companion field and starts AppsFlyer with a deep-link listener that writes invite
 * data to MMKV. A counter over activity start and stop callbacks decides when the app enters and
 * leaves the foreground.
 */
package com.ralvarel.money.elsalix.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import com.elsalix.base_lib.LibCore
import com.elsalix.base_lib.config.AppConfig
import com.elsalix.base_lib.debugtools.DebugToolsManager
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.LanguageUtils
import app.liveness.GuardianLivenessDetectionSDK
import ai.advance.liveness.lib.Market
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralvarel.money.elsalix.event.AppOnBackEvent
import com.ralvarel.money.elsalix.event.AppOnFontEvent
import com.ralvarel.money.elsalix.event.EventBusRegister
import com.tencent.mmkv.MMKV
import com.tencent.trtc.TRTCCloud

/**
 * 应用入口: 初始化各模块, 并在应用切换前后台时发出 EVENT_APP_ON_FRONT / EVENT_APP_ON_BACK
 */
open class App : Application(), Configuration.Provider {

    /**
     * Both lateinit fields here are set in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /** 渠道号: "gp" 显示语言设置与分享链接, "official" 显示主播协议 */
        const val CHANNEL = "gp"

        /** AppsFlyer's dev key (a placeholder, as the app's other service ids are). */
        const val AF_DEV_KEY = "elsalix-af-dev-key"

        /**
         * It holds the Application itself, not an activity, so keeping it in a static field pins
         * no screen in memory.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var context: Context

        @JvmStatic
        lateinit var trtcCloud: TRTCCloud
    }

    /**
     * The number of activities started and not yet stopped. Example: A starts (0→1, front event),
     * B starts (1→2), A stops (2→1), B stops (1→0, back event).
     */
    private var startedActivities = 0

    /** WorkManager starts on demand with this configuration (the libraries' start-up providers are not merged). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Assigned before any initialiser below runs.
        context = this
        // Settings read at start: -Delsalix.debug=true runs the debug configuration (debug tools), -Delsalix.channel the channel
        AppConfig.releaseConfig = System.getProperty("elsalix.debug") != "true"
        // When the property is absent, the second argument makes CHANNEL the channel.
        LibCore.init(this, System.getProperty("elsalix.channel", CHANNEL))
        LanguageUtils.init(this)
        MMKV.initialize(this)
        com.blankj.utilcode.util.Utils.init(this)
        FirebaseApp.initializeApp(this)
        Fresco.initialize(this)
        // Observers keep receiving events while their lifecycle owner is not active, for example
        // while the app is in the background.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true)
        // Stored once here, and other code reads App.trtcCloud as the shared handle.
        trtcCloud = TRTCCloud.sharedInstance(this)
        GuardianLivenessDetectionSDK.init(this, Market.Singapore)
        DebugToolsManager.initDebugFloat()
        startAppsFlyer()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment tests the old value, so only the step from 0 to 1 posts the front
                // event.
                if (startedActivities++ == 0) LiveEventBus.get<Any>(EventBusRegister.EVENT_APP_ON_FRONT).post(AppOnFontEvent())
            }

            override fun onActivityStopped(activity: Activity) {
                // Pre-decrement tests the new value, so only the step from 1 to 0 posts the back
                // event. An activity recreated on rotation stops before its new instance starts,
                // so the count briefly reaches 0 and both events fire.
                if (--startedActivities == 0) LiveEventBus.get<Any>(EventBusRegister.EVENT_APP_ON_BACK).post(AppOnBackEvent())
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** The invite in the link that opened the app, kept as NewMainActivity reads it (as its clipboard check does). */
    private fun startAppsFlyer() {
        val af = AppsFlyerLib.getInstance()
        af.init(AF_DEV_KEY, null, this)
        // Registered before start(), so a link resolved when AppsFlyer starts reaches this
        // listener.
        af.subscribeForDeepLink { result ->
            val link = result.deepLink ?: return@subscribeForDeepLink
            // Both parts are needed. Example: afSub1 "12" and afSub2 "x" store "12,x"; if either
            // part is missing, the earlier stored value stays.
            if (link.afSub1 != null && link.afSub2 != null) MMKVUtils.getInstance().putString("USER_INVITE", "${link.afSub1},${link.afSub2}")
            if (link.afSub3 != null && link.afSub4 != null) MMKVUtils.getInstance().putString("ANCHOR_URL", "${link.afSub3},${link.afSub4}")
        }
        af.start(this)
    }
}
