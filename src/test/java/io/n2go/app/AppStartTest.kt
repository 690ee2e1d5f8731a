package io.n2go.app

import android.content.Intent
import executors.BackgroundExecutor
import helpers.BackendJobTest
import io.n2go.app.features.intro.IntroActivity
import io.n2go.app.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The start: BaseApp (from the manifest) opens the preferences and the local store and starts
 * Koin; the launcher SplashActivity, against the backend stand-in, leaves for its next screen.
 * With no signed-in user that is the intro. Run alone it is the start command (README).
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
        BackgroundExecutor.executor.submit {}.get()
        assertTrue(BaseApp.fingerprint, BaseApp.fingerprint.matches(Regex("[0-9a-f]{64}")))
    }
}
