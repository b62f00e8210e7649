/*
 * Launch screen that keeps the system splash visible, stores any OpenInstall wake-up data in MMKV,
 * then routes onward. After 1.2 seconds it opens the main screen if the user is logged in,
 * otherwise the login screen, and then finishes itself. The wake-up adapter is registered in
 * onCreate and again for every new intent, and is cleared in onDestroy.
 */
package com.ralvarel.money.elsalix.ui.main

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.elsalix.base_lib.debugtools.DebugToolsManager
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.utils.UserInfoUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashScreenActivity : AppCompatActivity() {

    private var isAppReady: Boolean = false
    private var wakeUpAdapter: AppWakeUpAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the splash screen visible until this activity finishes.
        installSplashScreen().setKeepOnScreenCondition {
            true
        }
        wakeUpAdapter = object : AppWakeUpAdapter() {
            override fun onWakeUp(appData: AppData) {
                LogUtils.d("OpenInstall", "getWakeUp : wakeupData = $appData")
                val data: String = appData.data
                // Empty data is skipped. Otherwise the JSON is parsed and saved as
                // "shareCode,type". A missing field becomes the text "null"; for example,
                // {"shareCode":"A1"} stores "A1,null".
                if (data != "") {
                    val openInstallResp = GsonUtils.fromJson(data, OpenInstallResp::class.java)
                    MMKVUtils.getInstance()
                        .putString("OPEN_INSTALL_DATA", openInstallResp.shareCode + "," + openInstallResp.type)
                }
            }
        }
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
        DebugToolsManager.createDebugFloat(this)

        // After a short delay, go to the main screen if logged in, otherwise to login
        lifecycleScope.launch {
            delay(1200)
            if (UserInfoUtils.checkLogin()) {
                NewMainActivity.start(this@SplashScreenActivity)
            } else {
                LoginSwitchActivity.start(this@SplashScreenActivity)
            }
            // Finishing after starting the next screen keeps Back from returning to the splash.
            finish()
        }
    }

    /**
     * Sets isAppReady to true 1.2 seconds after the call, inside the lifecycle scope, so the job
     * is cancelled if the activity is destroyed first.
     */
    private fun delayBootTime() {
        lifecycleScope.launch {
            delay(1200)
            isAppReady = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent calls see the newest launch intent.
        setIntent(intent)
        wakeUpAdapter?.let {
            OpenInstall.getWakeUp(intent, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the adapter is null, any later onNewIntent skips the wake-up lookup.
        wakeUpAdapter = null
    }
}
