/*
 * Drives PermissionsActivity under Robolectric, checking its title after each button click and
 * which activity the last click starts; Koin is stopped after each test.
 */
package io.n2go.app.features.permissions

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import app.resources2.StringIds
import binding.ActivityPermissionsBinding
import io.n2go.app.base.BaseActivity
import io.n2go.app.features.signin.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The permission steps: with the microphone granted, Allow moves on to the notifications step
 * (notifications are off); skipping it leaves, for sign-in when no user is stored.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    @After
    fun tearDown() {
        // Clears the Koin context the application started, because starting Koin again in the same
        // process throws.
        stopKoin()
    }

    @Test
    fun microphoneThenNotificationsThenSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // Disabled notifications and a granted microphone decide which steps the screen shows, as
        // the title checks below expect.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java, Intent()).setup().get()
        // The binding is reached through a BaseActivity cast with wildcard type parameters.
        val binding = (screen as BaseActivity<*, *>).binding as ActivityPermissionsBinding
        assertEquals(app.getString(StringIds.io_n2go_app_permissions_microphoneTitle), binding.txtTitle.text.toString())

        binding.btnAllow.performClick()
        // Idling the main looper runs whatever the Allow click posted before the title is read.
        shadowOf(getMainLooper()).idle()
        assertEquals(app.getString(StringIds.io_n2go_app_notifications), binding.txtTitle.text.toString())

        binding.btnSkip.performClick()
        // Skip is checked without idling, and the started intent is read from the shadow rather
        // than launched.
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
