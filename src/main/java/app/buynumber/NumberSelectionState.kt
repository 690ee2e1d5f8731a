package app.buynumber

import androidx.lifecycle.MutableLiveData
import app.addressverification.AddressDraft
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberTypeMobile
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RegionModel

/**
 * The number being bought, shared by the screens of the buy-number flow. The subscription screen
 * (opened with SubNumberExtra) shows it while the subscription that the number needs is bought:
 * changingSubscription is the chosen number, changingSubscriptionError its country.
 */
object NumberSelectionState {

    @JvmField
    val selectedCountry = MutableLiveData<CountryModel?>()

    @JvmField
    val selectedNumber = MutableLiveData<NumbersModel?>()

    /** The region picked on the region screen; null lists the numbers of every region. */
    @JvmField
    val selectedRegion = MutableLiveData<RegionModel?>()

    /** Set while a UK mobile number is asked for; the number screen then lists subscription numbers. */
    @JvmField
    var isUkFlow = false

    /** The country of the address typed for the number, which may differ from the number's. */
    @JvmField
    val addressCountry = MutableLiveData<CountryModel?>()

    /** The address typed for the selected number, sent with the buy request. */
    @JvmField
    var addressDraft: AddressDraft? = null

    /** The kind of number asked for; null (or MOBILE) lists numbers of every kind. */
    @JvmField
    var selectedNumberType: NumberTypeMobile? = null

    @JvmStatic
    val changingSubscription: MutableLiveData<NumbersModel?> get() = selectedNumber

    @JvmStatic
    val changingSubscriptionError: MutableLiveData<CountryModel?> get() = selectedCountry
}
