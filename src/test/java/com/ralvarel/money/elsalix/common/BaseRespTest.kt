package com.ralvarel.money.elsalix.common

import com.bralenia.elsalix.Backend
import com.elsalix.base_lib.network.TokenUtils
import com.elsalix.base_lib.storage.MMKVUtils
import com.ralvarel.money.elsalix.api.NetService
import com.ralvarel.money.elsalix.ui.login.LoginSwitchActivity
import com.ralvarel.money.elsalix.ui.login.LoginTelActivity
import com.ralvarel.money.elsalix.ui.login.req.LoginReq
import com.ralvarel.money.elsalix.ui.login.req.SendCodeReq
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend's envelope as the app reads it: data on "1", the server's message on "0", re-login on "100004". */
@RunWith(RobolectricTestRunner::class)
class BaseRespTest {
    @Test
    fun eachStatusReachesItsBranch() = runBlocking {
        Backend.server
        val api = NetService.getApiService()
        var code: String? = null
        api.sendCode(SendCodeReq("5550101", "login")).fetchData { code = it?.code }
        assertEquals(6, code?.length)

        var failure: String? = null
        api.login(LoginReq(mobile = "5550101", code = "x$code")).fetchData({ fail("a wrong code must not log in") }) { failure = it?.msg }
        assertEquals("verification code error", failure)

        MMKVUtils.getInstance().putString("TOKEN", "stale")
        TokenUtils.token = "stale"
        Robolectric.buildActivity(LoginTelActivity::class.java).setup()
        api.getMine().fetchData { fail("an unknown token must not get data") }
        assertNull(MMKVUtils.getInstance().getString("TOKEN")?.ifEmpty { null })
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginSwitchActivity::class.java.name, next.component?.className)
    }
}
