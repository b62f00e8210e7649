/*
 * Checks splash routing twice in one test. Each run builds and resumes the splash, waits for the
 * next started activity, checks that the splash is finishing and returns the class name it routed
 * to.
 */
package com.bralenia.elsalix

import android.content.Intent
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.ralvarel.money.elsalix.ui.main.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher waits 1.2 s, then opens login without a stored token and the main screen with one. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {
    private fun route(): String {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        var next: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the second route() sees only what
        // its own splash started.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertTrue(splash.isFinishing)
        return next!!.component!!.className
    }

    @Test
    fun routesByStoredToken() {
        assertEquals(LoginSwitchActivity::class.java.name, route())
        // Storing a token between the two runs turns the route from login to the main screen.
        MMKVUtils.getInstance().putString("TOKEN", "t-1")
        assertEquals(NewMainActivity::class.java.name, route())
    }
}
