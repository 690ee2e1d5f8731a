package io.n2go.app.features.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.RuntimeEnvironment
import android.os.Looper.getMainLooper
import android.view.View
import app.helpers.MessageDialogFragment
import binding.ActivityPrivacyBinding
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import executors.BackgroundExecutor
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.R
import io.n2go.app.base.BaseActivity
import io.n2go.app.databinding.ActivityIntroBinding
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.intro.IntroActivity
import io.n2go.app.features.privacy.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signing in: the intro's action button leads a new user to SignInActivity; its Google button
 * starts Google's sign-in screen, which (as the stand-in g5/j_2 lets it) keeps the account and
 * returns it; the app signs up on the backend stand-in, keeps the user in the preferences and
 * opens the home screen as a new task.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : BackendJobTest() {
    @Before
    fun setUp() {
        // The start's fingerprinting runs on the background executor; sign-up sends what it reports.
        BackgroundExecutor.executor.submit {}.get()
    }

    private fun account(idToken: String) = GoogleSignInAccount.zaa("g-1", idToken, "ada@example.com",
        "Ada Lovelace", "Ada", "Lovelace", null, Long.MAX_VALUE / 2000, "g-1", emptySet())

    /** Taps the Google button: it disables itself and starts Google's sign-in screen for a result. */
    private fun tapGoogleButton(signIn: SignInActivity): Intent {
        signIn.binding.button.performClick()
        assertFalse(signIn.binding.button.isEnabled)
        val google = shadowOf(signIn).nextStartedActivityForResult
        assertEquals(123456, google.requestCode)
        shadowOf(signIn).nextStartedActivity // the same start, from the list of plain starts
        return google.intent
    }

    /** Answers as Google's sign-in screen: keeps [account] in its store and returns it. */
    private fun signInWith(signIn: SignInActivity, account: GoogleSignInAccount): Intent? {
        val google = tapGoogleButton(signIn)
        g5.j_2.a(signIn).save(account)
        shadowOf(signIn).receiveResult(google, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        // The sign-up goes to the backend off the main thread; its answer is posted back.
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            shadowOf(signIn).peekNextStartedActivity()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun introThenGoogleSignInSignsUpAndOpensHome() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        ((intro as BaseActivity<*, *>).binding as ActivityIntroBinding).actionButton.performClick()
        val toSignIn = shadowOf(intro).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, toSignIn?.component?.className)
        assertTrue(BaseApp.preferences.isIntroShown)

        val signIn = Robolectric.buildActivity(SignInActivity::class.java, toSignIn).setup().get()
        val next = signInWith(signIn, account("id-token-1"))
        println("sign-in: SignInActivity -> ${next?.component?.shortClassName}")
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        val user = BaseApp.preferences.user
        assertTrue(user != null && user.userId > 0 && user.isRefreshTokenValid())

        // Home sends the device's push token (Firebase's own store holds one, as after a first start).
        val app = RuntimeEnvironment.getApplication()
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
            .apply { isAccessible = true }.invoke(null, app)!!
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId, "fcm-token-1",
                app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())
        Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        waitFor("the push token at the backend") { server.fcmToken(user!!.userId) == "fcm-token-1" }
    }

    @Test
    fun aFailedGoogleSignInShowsTheErrorAndOkLetsTheUserTryAgain() {
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        shadowOf(signIn).receiveResult(tapGoogleButton(signIn), Activity.RESULT_CANCELED, Intent())
        shadowOf(getMainLooper()).idle()
        val dialog = (signIn.supportFragmentManager.findFragmentByTag("CustomAlertDialogTag")
            as MessageDialogFragment).dialog!!
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(signIn.binding.button.isEnabled)
        assertEquals(View.GONE, signIn.binding.loadingView.visibility)
        assertNull(BaseApp.preferences.user)
    }

    @Test
    fun acceptingThePrivacyTermsKeepsItForTheSignUp() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertFalse(BaseApp.preferences.isPrivacyAccepted)
        ((privacy as BaseActivity<*, *>).binding as ActivityPrivacyBinding).acceptButton.performClick()
        assertTrue(BaseApp.preferences.isPrivacyAccepted)
        assertTrue(privacy.isFinishing)
    }
}
