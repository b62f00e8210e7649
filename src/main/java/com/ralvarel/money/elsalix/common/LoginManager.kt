/*
 * Moves between login states. loginSuccess stores the user through UserInfoUtils and posts
 * EVENT_LOGIN_SUCCESS, which ForwardLoginAndHandleResultFragment waits for; reLogin clears the
 * user and returns to the login chooser.
 */
package com.ralvarel.money.elsalix.common

import android.app.Activity
import com.elsalix.base_lib.base.activity.ActivityStackManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralvarel.money.elsalix.event.EventBusRegister
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.utils.UserInfoUtils

object LoginManager {

    /**
     * Stores the user with its token and uid, then tells waiting listeners.
     */
    fun loginSuccess(activity: Activity, user: UserInfoResp?) {
        if (user != null) {
            UserInfoUtils.updateUser(user)
        }
        // Posted even when user is null, so waiting listeners run without any newly stored user.
        LiveEventBus.get<Boolean>(EventBusRegister.EVENT_LOGIN_SUCCESS).post(true)
    }

    /**
     * Logs out, closes every screen and opens the login chooser.
     */
    fun reLogin() {
        UserInfoUtils.logout()
        // Looked up before finishAllActivity, while a current activity still exists to start the
        // login screen from; with none, only the logout and the finishing happen.
        val activity = ActivityStackManager.getInstance().currentActivity
        if (activity != null) {
            LoginSwitchActivity.start(activity)
        }
        ActivityStackManager.getInstance().finishAllActivity()
    }
}
