package app.buynumber

import androidx.lifecycle.j0_2
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel

/**
 * The number being bought, shared by the screens of the buy-number flow. The subscription screen
 * (opened with SubNumberExtra) shows it while the subscription that the number needs is bought:
 * changingSubscription is the chosen number, changingSubscriptionError its country.
 */
object NumberSelectionState {

    @JvmField
    val selectedCountry = j0_2<CountryModel?>()

    @JvmField
    val selectedNumber = j0_2<NumbersModel?>()

    @JvmStatic
    val changingSubscription: j0_2<NumbersModel?> get() = selectedNumber

    @JvmStatic
    val changingSubscriptionError: j0_2<CountryModel?> get() = selectedCountry
}
