package countries

import app.conversations.ResultWithError
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.domain.models.CountryModel

/**
 * kind 0 takes a loaded countries result: the list is shown, an error is shown as a dialog (both
 * can happen). kind 1 takes a country picked through the view model: it becomes the shared
 * selection (CountriesActivity.companion) and the screen closes.
 */
class CountriesEventHandler(
    private val activity: CountriesActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val s = activity
        when (kind) {
            0 -> {
                val result = o as ResultWithError<*>
                (result.result as List<CountryModel>?)?.let { s.showCountries(it) }
                result.error?.let { s.showAlertDialog(it) }
            }
            else -> {
                CountriesActivity.companion.value = o as CountryModel?
                s.finish()
            }
        }
    }
}
