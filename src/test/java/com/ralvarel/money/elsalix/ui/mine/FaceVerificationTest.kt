/*
 * Drives identity verification end to end in Robolectric. A user is signed in through two HTTP
 * calls to Backend.server, stored with UserInfoUtils, and then the main screen is launched. The
 * Mine tab's verification row is tapped once the user details have loaded, and the test waits for
 * the first toast to carry the init_fail message. The Home tab's WebView bridge is then called
 * directly with startLivenes, and a second toast is awaited. The private helpers walk view trees
 * to find the WebView and to collect text, because the toast's message sits in its own view.
 */
package com.ralvarel.money.elsalix.ui.mine

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.ralvarel.money.elsalix.ui.web.WebJsHandlerHelper
import org.robolectric.Shadows.shadowOf
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bralenia.elsalix.R
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.ralvarel.money.elsalix.utils.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Robolectric supplies the Android framework, so the activity, its fragments, the WebView and
 * toasts all run in the JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class FaceVerificationTest {
    /** Setup only: one call to the backend stand-in, returning "data". */
    private fun api(path: String, vararg kv: String): JsonElement {
        // The varargs are read in pairs as key, value, key, value, so ("mobile", p) becomes
        // {"mobile": p}. Callers must pass an even count.
        val body = JsonObject().apply { for (i in kv.indices step 2) addProperty(kv[i], kv[i + 1]) }
        // The path is appended directly to baseUrl(), so callers pass it in the "api/..." form
        // used below.
        val c = URL(Backend.server.baseUrl() + path).openConnection() as HttpURLConnection
        // doOutput must be set before outputStream is taken, because HttpURLConnection only writes
        // a request body when output is enabled.
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        // Reading inputStream completes the request, and only the reply's "data" member is
        // returned. A non-2xx reply makes inputStream throw, so a failing setup call fails the
        // test here.
        return JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject["data"]
    }

    /** The text of the latest toast (Blankj's toasts carry it in their own view). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { t -> texts(t.view) }

    /**
     * Depth-first search: a WebView returns itself; otherwise the first WebView among the
     * children, in child order, is returned, or null if there is none.
     */
    private fun webView(v: View): WebView? =
        v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * Concatenates the text of every TextView beneath v, in child order and with no separator. A
     * null view or any other kind of view contributes an empty string.
     */
    private fun texts(v: View?): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
        else -> ""
    }

    /** An unverified user taps Mine's verification row (then the H5 page sends "startLivenes"); the licence is fetched, the liveness SDK refuses it and the app says so. */
    @Test
    fun mineVerificationRowShowsLicenceRefusal() {
        // This phone is used only by this test, so the account and its verification state belong
        // to it alone.
        val phone = "tface-15-1"
        // The send-code reply carries the code in data.code, and the login call below takes it.
        val code = api("api/code/send", "mobile", phone).asJsonObject["code"].asString
        // Storing the login reply through UserInfoUtils before the activity is built makes the
        // main screen start as this user.
        UserInfoUtils.updateUser(Gson().fromJson(api("api/user/login", "mobile", phone, "code", code), UserInfoResp::class.java))
        // setup() runs the activity through create, start and resume, so its fragments are
        // attached before the first tap.
        val a = Robolectric.buildActivity(NewMainActivity::class.java).setup().get() as NewMainActivity
        tap(a.mBinding.clMine)
        // The instance is captured inside the wait, so the fragment that passed the check is the
        // one whose row is tapped.
        var mine: MineFragment? = null
        // authentication 0 in the user's details (shown with the phone row) is what arms the row
        waitUntil { (a.supportFragmentManager.findFragmentByTag("MineFragment") as MineFragment?)?.takeIf { it.mBinding.tvBindPhone.text == a.getString(R.string.already_linked) }?.also { mine = it } != null }
        // The row is tapped only after the phone row shows the linked text, meaning the user
        // details, including authentication, have arrived.
        tap(mine!!.mBinding.clAuth)
        waitUntil { !toastText().isNullOrEmpty() }
        // The toast must be exactly init_fail; any other message fails the test.
        assertEquals(a.getString(R.string.init_fail), toastText())
        // the Home page's H5 bridge command "startLivenes" takes the same path to its own message
        tap(a.mBinding.clHome)
        // Waiting for visibility ensures that HomeFragment's view, and the WebView inside it,
        // exist before the search below.
        waitUntil { a.supportFragmentManager.findFragmentByTag("HomeFragment")?.isVisible == true }
        // The bridge object is then taken from Robolectric's record of the interface registered as
        // "H5Action", so the command runs without any page script.
        val web = webView(a.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView())!!
        (shadowOf(web).getJavascriptInterface("H5Action") as WebJsHandlerHelper).startLivenes(null)
        // This is a wait rather than an assert because the command's answer arrives
        // asynchronously. Its message, authon_license_no, differs from the row's init_fail.
        waitUntil { toastText() == a.getString(R.string.authon_license_no) }
    }
}
