/*
 * Selects the call-forwarding country in the fragment from a list of countries. Kind 0 looks for
 * the saved forwarding dialing code; if nothing matches and the list is not empty, it runs kind 1
 * through runSafely. Kind 1 selects the entry whose country code equals Locale.US's.
 */
package app.numberdetails

import app.helpers.runSafely
import io.n2go.domain.models.CountryModel
import java.util.Locale

internal class CountryMatchAction(
    private val countries: List<CountryModel>,
    private val fragment: NumberDetailsFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            countries.find {
            it.dialingCode == fragment.numberModel.callForwardingPhoneNumberDialingCode
        }
            .also {
            if (it == null) {
                if (countries.isNotEmpty()) {
                    runSafely(CountryMatchAction(countries, fragment, 1))
                }
            } else
                fragment.onCallForwardingCountrySelected(it)
        }
            Unit
        }
        else -> countries.first { it.countryCode == Locale.US.country }.also { fragment.onCallForwardingCountrySelected(it) }
    }
}
