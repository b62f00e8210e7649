/*
 * Debug panel that lets a tester pick one of three server environments, save the choice in MMKV
 * and restart the process so it takes effect. It also opens the log, error log and app info
 * screens. The stored "Debug_Environment" value maps 0 to test, 1 to production and 2 to dev, both
 * when initView preselects a checkbox and when save writes the value back. Saving shows a loading
 * dialog, then after one second starts KillSelfService and kills the current process.
 */
package com.elsalix.base_lib.debugtools.activity

import android.content.Context
import android.content.Intent
import com.elsalix.base_lib.R
import com.elsalix.base_lib.base.activity.BaseConfigActivity
import com.elsalix.base_lib.common.MainThread
import com.elsalix.base_lib.databinding.ActivityControlPanelBinding
import com.elsalix.base_lib.storage.MMKVUtils
import com.elsalix.base_lib.util.ColorUtils

class ControlPanelActivity : BaseConfigActivity<ActivityControlPanelBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_control_panel
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ControlPanelActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initView() {
        setTitle("工具")
        setRightTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
        mBinding.cbTest.text = "测试环境：https://app.sample-server.example/"
        mBinding.cbProduction.text = "生产环境：http://app.sample-server.example/"
        mBinding.cbDev.text = "开发环境：http://203.0.113.10:7443/"
        mBinding.editToken.setText(MMKVUtils.getInstance().getString("google_token"))
        // getEnvironment is read again for each comparison, and any stored value other than 1 or 0
        // falls through to the dev checkbox, which is then marked as current.
        if (getEnvironment() == 1) {
            mBinding.cbProduction.isChecked = true
            mBinding.cbProduction.append("(当前)")
        } else if (getEnvironment() == 0) {
            mBinding.cbTest.isChecked = true
            mBinding.cbTest.append("(当前)")
        } else {
            mBinding.cbDev.isChecked = true
            mBinding.cbDev.append("(当前)")
        }

        mBinding.btnOpenWeb1.setOnClickListener {
            val intent = Intent()
            // Opens an activity in another package by explicit component name, with NEW_TASK set
            // and the typed address passed as the "url" extra.
            intent.setClassName("com.bralenia.highlanderbox", "com.ralvarel.money.elsalix.ui.web.WebViewActivity")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", mBinding.etWebAddress.text.toString())
            startActivity(intent)
        }

        mBinding.btnSave.setOnClickListener {
            // Dev and test both set the "isTestEnvironment" flag to true; production alone, or no
            // box checked, stores false.
            if (mBinding.cbDev.isChecked || mBinding.cbTest.isChecked) {
                MMKVUtils.getInstance().putBoolean("isTestEnvironment", true)
            } else {
                MMKVUtils.getInstance().putBoolean("isTestEnvironment", false)
            }
            // The three writes run in this order, so if more than one box is checked the last one
            // wins: test plus production stores 1. With no box checked, the previous value stays.
            if (mBinding.cbTest.isChecked) {
                MMKVUtils.getInstance().putInt("Debug_Environment", 0)
            }
            if (mBinding.cbDev.isChecked) {
                MMKVUtils.getInstance().putInt("Debug_Environment", 2)
            }
            if (mBinding.cbProduction.isChecked) {
                MMKVUtils.getInstance().putInt("Debug_Environment", 1)
            }
            showLoadingDialog()
            // Restart the app so the new environment takes effect
            MainThread.postDelayed({
                hideLoadingDialog()
                // The service is started before killProcess because nothing in this process runs
                // after that call; it receives the package name and a 1000 ms delay as extras.
                val intentKillself = Intent(this, KillSelfService::class.java)
                intentKillself.putExtra("PackageName", applicationContext.packageName)
                intentKillself.putExtra("Delayed", 1000L)
                applicationContext.startService(intentKillself)
                android.os.Process.killProcess(android.os.Process.myPid())
            }, 1000)
        }

        mBinding.btnLog.setOnClickListener {
            LogListActivity.start(this)
        }

        mBinding.btnOpenWeb.setOnClickListener {
            try {
                // The class is looked up by name at runtime, so if the build lacks it the
                // exception is caught and printed and nothing opens.
                val aClass: Class<*> = Class.forName("com.ralvarel.money.elsalix.ui.voiceroom.VoiceRoomTestActivity")
                val intent = Intent(this, aClass)
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        mBinding?.btnErrorLog?.setOnClickListener {
            ErrorLogListActivity.start(this)
        }

        mBinding?.tvLocalInfo?.setOnClickListener {
            AppBaseInfoActivity.start(mContext!!)
        }
    }

    private fun getEnvironment(): Int {
        return MMKVUtils.getInstance().getInt("Debug_Environment")
    }

    override fun initData() {

    }

}
