/*
 * Signs up, buys one number through the backend, then opens ConvertTrialActivity. It checks that
 * the screen shows the primary number, formatted for its country, together with the country's
 * name. It also checks which screen each of its two buttons starts.
 */
package io.n2go.app.features.automation

import android.content.Intent
import android.widget.TextView
import app.binding.ToolbarScreenBinding
import app.helpers.formatPhoneNumberWithCountry
import helpers.BackendJobTest
import io.n2go.app.R
import io.n2go.app.base.BaseActivity
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.NumbersModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trial-conversion screen: it shows the user's primary number and its country as the backend
 * lists them; its main button takes that number to the get-number process to be replaced, the
 * other goes home.
 */
@RunWith(RobolectricTestRunner::class)
class ConvertTrialTest : BackendJobTest() {
    @Test
    fun thePrimaryNumberGoesToBeReplaced() {
        // signedIn must come first, because buyNumbers buys for the user kept in preferences.
        val user = signedIn()
        buyNumbers()
        // single fails unless exactly one listed number is primary.
        val primary = backendNumbers(user.userId).single { it.primary }

        val screen = Robolectric.buildActivity(ConvertTrialActivity::class.java, Intent()).setup().get()
        val binding = (screen as BaseActivity<*, *>).binding as ToolbarScreenBinding
        // The subtitle fills once the backend answers; if it never does, the wait ends after
        // waitMillis and the assertions below fail.
        idleUntil { binding.subtitleText.text.isNotEmpty() }
        val number = screen.findViewById<TextView>(R.id.tv_phone_number)!!.text.toString()
        // The expected text is built with the same formatting helper, applied to the backend's
        // number and country code.
        assertEquals(primary.phoneNumber.formatPhoneNumberWithCountry(primary.country.countryCode), number)
        assertEquals(primary.country.countryName, screen.findViewById<TextView>(R.id.tv_country)!!.text.toString())

        binding.primaryButton.performClick()
        val replace = shadowOf(screen).nextStartedActivity
        assertEquals(GetNumberProcessActivity::class.java.name, replace.component?.className)
        // The number to replace travels as a serializable extra under "isReplace".
        assertEquals(primary.phoneNumber, (replace.getSerializableExtra("isReplace") as NumbersModel).phoneNumber)
        binding.secondaryButton.performClick()
        // The get-number intent was already taken at 505, so this reads the next started activity.
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
