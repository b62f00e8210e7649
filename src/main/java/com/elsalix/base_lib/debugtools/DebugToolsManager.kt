/*
 * Debug tooling that does nothing when AppConfig.releaseConfig is set. initDebugFloat starts error
 * log collection. createDebugFloat shows a draggable floating button on an activity that opens the
 * control panel. It also routes every logged network exchange from LogInterceptor into
 * ApiLogHelper.
 */
package com.elsalix.base_lib.debugtools

import android.app.Activity
import android.view.Gravity
import com.elsalix.base_lib.R
import com.elsalix.base_lib.config.AppConfig
import com.elsalix.base_lib.debugtools.activity.ControlPanelActivity
import com.elsalix.base_lib.debugtools.activity.LogDetailActivity
import com.elsalix.base_lib.debugtools.activity.LogListActivity
import com.elsalix.base_lib.debugtools.utils.ApiLogHelper
import com.elsalix.base_lib.debugtools.utils.ErrorLogUtil
import com.elsalix.base_lib.network.interceptor.LogInterceptor
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * 调试工具管理器
 */
object DebugToolsManager {
    const val isTestEnvironment = "isTestEnvironment"

    fun initDebugFloat() {
        // 正式环境直接返回，不需要悬浮窗
        if (AppConfig.releaseConfig) return
        ErrorLogUtil.getInstance().init()
    }

    fun createDebugFloat(activity: Activity) {
        // 正式环境直接返回，不需要悬浮窗
        if (AppConfig.releaseConfig) return

        // The float shows only while the app is in the foreground and snaps to the nearest side
        // after dragging. It starts at the top left, 240 px down. It is filtered out on the debug
        // tool activities themselves.
        EasyFloat.with(activity)
            .setLayout(R.layout.float_app)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag("testFloat")
            .setDragEnable(true)
            .setGravity(Gravity.LEFT or Gravity.TOP, 0, 240)
            .setMatchParent(false, false)
            .setFilter(
                ControlPanelActivity::class.java,
                LogDetailActivity::class.java,
                LogListActivity::class.java
            )
            .registerCallback {
                // Only the created view is used: a tap opens the control panel from the activity
                // that created the float.
                createResult { isCreated, msg, view ->
                    view?.setOnClickListener {
                        ControlPanelActivity.start(activity)
                    }
                }
            }.show()

        // The log hook is set on every createDebugFloat call, and each request's data, response,
        // body and path go to ApiLogHelper for the log list screens.
        LogInterceptor.setLogInterface { request, response, responseBody, responseBodyStr, path ->
            ApiLogHelper.getInstance().parseDataAndAdd(request, response, responseBody, responseBodyStr, path)
        }
    }
}
