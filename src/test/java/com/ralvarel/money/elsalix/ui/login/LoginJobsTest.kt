/*
 * Walks the login screens under Robolectric: phone and SMS code, country pick, the Google, X,
 * WhatsApp and Snapchat buttons, the policy links, and the gender choice that follows a new
 * account's first login. Screens are either built directly or taken from the queue of started
 * activities. `next` waits for the application's next started Intent, and `user` reads the
 * UserInfoResp that Intent carries, so most tests assert on the target screen's class and on the
 * returned account. `googleLogin` feeds a built GoogleSignInAccount back into the switch screen as
 * Google's result.
 */
package com.ralvarel.money.elsalix.ui.login

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.bralenia.elsalix.Backend
import com.bralenia.elsalix.R
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.tap
import com.bralenia.elsalix.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.ralvarel.money.elsalix.ui.login.resp.UserInfoResp
import com.ralvarel.money.elsalix.ui.main.NewMainActivity
import com.ralvarel.money.elsalix.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Login jobs through the screens against the backend stand-in, and the screens' input checks. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads Backend.server before each test so it is in place before any screen calls it.
     */
    @Before
    fun backend() { Backend.server }

    private fun switchScreen() = Robolectric.buildActivity(LoginSwitchActivity::class.java).setup().get()
        .also { it.mBinding.ry.layoutManager = null }

    private fun telScreen() = Robolectric.buildActivity(LoginTelActivity::class.java,
        Intent(app, LoginTelActivity::class.java).putExtra("type", "login")).setup().get()
        .also { a -> waitUntil { a.mBinding.tvCode.text == "+52" } }

    /**
     * The Intent is kept inside the condition because nextStartedActivity removes it from the
     * queue. If nothing starts within timeoutMs, either waitUntil or `i!!` fails, and
     * assertNothingStarted relies on that failure.
     */
    private fun next(timeoutMs: Long = 10_000): Intent {
        var i: Intent? = null
        waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { i = it } != null }
        return i!!
    }

    /** No screen opens, even once pending backend replies have had time to arrive. */
    private fun assertNothingStarted() = assertTrue(runCatching { next(1500) }.isFailure)

    /**
     * Advances the main looper by ms, 1100 by default, so delayed posts and replies get handled.
     */
    private fun idle(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Idles 100 ms first so that a DialogAgree just shown is attached before the lookup. It
     * returns null when none is open.
     */
    private fun dialogAgree(a: androidx.fragment.app.FragmentActivity): DialogAgree? {
        idle(100)
        return a.supportFragmentManager.fragments.filterIsInstance<DialogAgree>().firstOrNull()
    }

    private fun user(i: Intent) = i.getParcelableExtra("userInfo", UserInfoResp::class.java)!!

    /** Google button → Google's sign-in screen → its result for [id] → the app's next screen. */
    private fun googleLogin(id: String): Intent {
        val sw = switchScreen()
        sw.mBinding.prlicyView.vb!!.cbox.isChecked = true
        sw.mBinding.clGoogle.performClick()
        // The sign-in screen is started for a result; its request code is checked before a result
        // is fed back to it.
        val signIn = shadowOf(sw).nextStartedActivityForResult
        assertEquals(100425, signIn.requestCode)
        // The sign-in Intent is also in the application's queue. Clearing it makes `next` return
        // the screen that the login opens.
        shadowOf(app).clearNextStartedActivities()
        // The display name is built from id, so googleSignInLogsANewUserIn can check "Gina
        // g-tlogin-05" as the nickname.
        val acc = GoogleSignInAccount.zaa(id, null, "$id@example.com", "Gina $id", null, null, null, 0L, "o", emptySet())
        shadowOf(sw).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", acc))
        return next()
    }

    @Test
    fun phoneAndSmsCodeLogsANewUserInToGenderChoice() {
        val sw = switchScreen()
        sw.mBinding.ivTel.performClick()
        val tel = startNext() as LoginTelActivity
        waitUntil { tel.mBinding.tvCode.text == "+52" }
        tel.mBinding.etTel.setText("5510000301")
        tel.mBinding.tvSend.performClick()
        // The six-digit code is filled into the field by itself after sending, so no code is typed
        // here.
        waitUntil { tel.mBinding.etCode.text.length == 6 }
        // While a code is out, neither the number nor the send button can be changed.
        assertFalse(tel.mBinding.tvSend.isEnabled)
        assertFalse(tel.mBinding.etTel.isEnabled)
        tel.mBinding.policyView.vb!!.cbox.isChecked = true
        tap(tel.mBinding.tvSub)
        val gender = next()
        assertEquals(ChooseGenderActivity::class.java.name, gender.component!!.className)
        // The stored mobile joins the dial code's digits and the number: "52" + "5510000301" =
        // "525510000301".
        assertEquals("525510000301", user(gender).mobile)
    }

    @Test
    fun pickedCountryReplacesTheDialCode() {
        val tel = telScreen()
        tel.mBinding.tvCode.performClick()
        val pick = shadowOf(tel).nextStartedActivityForResult
        val list = Robolectric.buildActivity(CountryListActivity::class.java, pick.intent).setup().get()
        // Waits until row 1 is bound, because a view holder exists only after layout.
        waitUntil { list.mBinding.rvCountry.findViewHolderForAdapterPosition(1) != null }
        list.mBinding.rvCountry.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(list.isFinishing)
        val res = shadowOf(list)
        // The list's result is handed back by hand, using the Intent the tel screen started it
        // with.
        shadowOf(tel).receiveResult(pick.intent, res.resultCode, res.resultIntent)
        assertEquals("+57", tel.mBinding.tvCode.text.toString())
        assertEquals("Colombia", tel.questCountry)
    }

    @Test
    fun googleSignInLogsANewUserIn() {
        val i = googleLogin("g-tlogin-05")
        assertEquals(ChooseGenderActivity::class.java.name, i.component!!.className)
        assertEquals("Gina g-tlogin-05", user(i).nickName)
    }

    @Test
    fun xLoginAfterAgreeingToThePolicy() {
        val sw = switchScreen()
        // The policy box is not ticked, so the X button asks for agreement with DialogAgree.
        sw.mBinding.clX.performClick()
        // cancelling the policy leaves the box unticked and logs nobody in
        dialogAgree(sw)!!.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(sw.mBinding.prlicyView.vb!!.cbox.isChecked)
        assertNothingStarted()
        sw.mBinding.clX.performClick()
        val d = dialogAgree(sw)!!
        // Confirming the dialog both ticks the box and goes on with the X login without a second
        // click.
        d.requireView().findViewById<View>(R.id.tv_confrim).performClick()
        assertTrue(sw.mBinding.prlicyView.vb!!.cbox.isChecked)
        val i = next()
        assertEquals(ChooseGenderActivity::class.java.name, i.component!!.className)
        assertTrue(user(i).currentToken!!.isNotEmpty())
    }

    @Test
    fun whatsAppLoginLogsANewUserIn() {
        val sw = switchScreen()
        sw.mBinding.prlicyView.vb!!.cbox.isChecked = true
        sw.mBinding.ivWhatsapp.performClick()
        val i = next()
        assertEquals(ChooseGenderActivity::class.java.name, i.component!!.className)
        assertTrue(user(i).currentToken!!.isNotEmpty())
    }

    @Test
    fun snapchatButtonOnlyGetsAToken() {
        val sw = switchScreen()
        assertFalse(sw.snapLoginHelper!!.isUserLoggedIn)
        sw.mBinding.ivSnapchat.performClick()
        // Idles so that the Snapchat callback lands before the login state is read again.
        idle()
        assertTrue(sw.snapLoginHelper!!.isUserLoggedIn)
        assertNothingStarted()
    }

    @Test
    fun policyLinksOpenTermsAndPrivacyPages() {
        val sw = switchScreen()
        val tv = sw.mBinding.prlicyView.vb!!.tvBottom
        val spans = (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java)
        // Clicks every ClickableSpan in turn; each must open WebActivity, and its "url" extra is
        // collected in span order.
        val urls = spans.map { it.onClick(tv); next().also { i -> assertEquals(WebActivity::class.java.name, i.component!!.className) }.getStringExtra("url")!! }
        assertTrue(urls[0].endsWith("/pages/common/user"))
        assertTrue(urls[1].endsWith("/pages/common/privacy"))
    }

    @Test
    fun chosenGenderIsSavedAndLeadsToTheMainScreen() {
        val g = Robolectric.buildActivity(ChooseGenderActivity::class.java, googleLogin("g-tlogin-10")).setup().get()
        // Without a chosen gender, submit starts nothing.
        tap(g.mBinding.btnSubmit)
        assertNothingStarted()
        g.mBinding.tvMale.performClick()
        tap(g.mBinding.btnSubmit)
        assertEquals(NewMainActivity::class.java.name, next().component!!.className)
        // the backend kept the gender: the same account now goes straight to the main screen
        assertEquals(NewMainActivity::class.java.name, googleLogin("g-tlogin-10").component!!.className)
    }

    @Test
    fun telScreenInputChecks() {
        val b = telScreen().mBinding
        // The send button is enabled from six digits on: five keeps it off.
        b.etTel.setText("12345")
        assertFalse(b.tvSend.isEnabled)
        b.etTel.setText("123456")
        assertTrue(b.tvSend.isEnabled)
        b.etCode.setText("12345")
        // A five-digit code stops submit before the policy is even asked for.
        tap(b.tvSub)
        val tel = b.root.context as LoginTelActivity
        assertNull(dialogAgree(tel))
        b.etCode.setText("123456")
        // A six-digit code with the box unticked brings up DialogAgree, and nothing starts until
        // it is confirmed.
        tap(b.tvSub)
        val d = dialogAgree(tel)!!
        assertNothingStarted()
        d.requireView().findViewById<View>(R.id.tv_confrim).performClick()
        assertTrue(b.policyView.vb!!.cbox.isChecked)
    }
}
