/*
 * Checks how screens react to the backend's response status. A failed code login shows the
 * server's message as a toast and opens nothing. A main screen whose stored token the server does
 * not know sends the user to LoginSwitchActivity and clears the token. Backend.server is read at
 * the start of each test so the server is up before any screen calls it, and settle in @After lets
 * pending calls finish.
 */
package com.ralvarel.money.elsalix.common

import org.junit.After
import com.bralenia.elsalix.settle
import android.content.Intent
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.waitUntil
import com.elsalix.base_lib.network.TokenUtils
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.ui.login.LoginTelActivity
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.ralvarel.money.elsalix.ui.main.toasted
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend's envelope as the screens read it: the server's message as a toast on "0", back to login on "100004". */
@RunWith(RobolectricTestRunner::class)
class BaseRespTest {
    /** The main screen's calls land within the test, so none of its screens acts on the next test's start. */
    @After
    fun settled() = settle()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun failureShowsTheServersMessage() {
        Backend.server
        val tel = Robolectric.buildActivity(LoginTelActivity::class.java,
            Intent(app, LoginTelActivity::class.java).putExtra("type", "login")).setup().get()
        val b = tel.mBinding
        // The country code loads asynchronously, so the number is typed only once "+52" shows.
        waitUntil { b.tvCode.text == "+52" }
        b.etTel.setText("5510000399")
        tap(b.tvSend)
        // Sending fills the six-digit code into its field, and the test waits for that.
        waitUntil { b.etCode.text.length == 6 }
        // Whatever code arrived, a different six-digit code is entered, so the login is sure to
        // fail.
        b.etCode.setText(if (b.etCode.text.toString() == "000000") "111111" else "000000")
        b.policyView.vb!!.cbox.isChecked = true
        tap(b.tvSub)
        waitUntil { "verification code error" in toasted() }
        // No activity is started; the failure keeps the user on this screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun unknownTokenReturnsToLogin() {
        Backend.server
        MMKVUtils.getInstance().putString("TOKEN", "stale")
        // TokenUtils holds its own copy of the token, so it is set as well as the stored value.
        TokenUtils.token = "stale" // as read at start
        Robolectric.buildActivity(NewMainActivity::class.java).setup()
        waitUntil { shadowOf(app).nextStartedActivity?.component?.className == LoginSwitchActivity::class.java.name }
        // Null and an empty string both count as cleared.
        assertNull(MMKVUtils.getInstance().getString("TOKEN")?.ifEmpty { null })
    }
}
