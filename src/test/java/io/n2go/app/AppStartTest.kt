package io.n2go.app

import android.content.Intent
import app.conversations.ResultWithError
import com.google.firebase.FirebaseApp
import executors.BackgroundExecutor
import helpers.BackendJobTest
import io.n2go.app.features.intro.IntroActivity
import io.n2go.app.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import splash.ScreensViewModel
import java.util.concurrent.TimeUnit

/**
 * The start: BaseApp (from the manifest) opens the preferences and the local store and starts
 * Koin, and Firebase starts from the manifest; the launcher SplashActivity, against the backend
 * stand-in, fetches the countries and leaves for its next screen. With no signed-in user that is
 * the intro, and the splash has no error to show. Run alone it is the start command (README).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : BackendJobTest() {
    @Test
    fun splashLeadsANewUserToTheIntro() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN)).setup().get()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        println("start: SplashActivity -> ${next?.component?.shortClassName}")
        assertEquals(IntroActivity::class.java.name, next?.component?.className)
        val state = (splash.vm as ScreensViewModel).stateLiveData
        idleUntil { state.value != null }
        assertNull((state.value as ResultWithError<*>).error)
        FirebaseApp.getInstance()
        BackgroundExecutor.executor.submit {}.get()
        assertTrue(BaseApp.fingerprint, BaseApp.fingerprint.matches(Regex("[0-9a-f]{64}")))
    }
}
