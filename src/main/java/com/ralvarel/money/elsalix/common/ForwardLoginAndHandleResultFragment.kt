/*
 * Headless fragment that starts LoginSwitchActivity from its host activity. When
 * EVENT_LOGIN_SUCCESS arrives on LiveEventBus, it runs the stored listener once and then drops it.
 */
package com.ralvarel.money.elsalix.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralvarel.money.elsalix.event.EventBusRegister
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity

/**
 * Headless fragment: opens the login screen and runs the listener once login succeeds.
 */
class ForwardLoginAndHandleResultFragment : Fragment() {

    private var listener: OnLoginSuccessListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the subscription lasts only as long as this
        // fragment.
        LiveEventBus.get<Boolean>(EventBusRegister.EVENT_LOGIN_SUCCESS).observe(this) {
            listener?.invoke()
            // Cleared so that a later login event cannot run it a second time.
            listener = null
        }
        // newInstance set the listener before onCreate, and passing it back here keeps it while
        // the login screen opens.
        forwardLogin(listener)
    }

    fun forwardLogin(listener: OnLoginSuccessListener?) {
        this.listener = listener
        // While the fragment is detached, activity is null: no screen opens, but the listener is
        // still stored.
        activity?.let { LoginSwitchActivity.start(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnLoginSuccessListener?): Fragment {
            return ForwardLoginAndHandleResultFragment().apply { this.listener = listener }
        }
    }
}
