package countries

import databinding.CountriesBinding
import io.n2go.app.features.countries.CountriesActivity
import app.country.search.CountrySearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * kind picks what CountriesActivity asks for: 0 its binding, 1 the toolbar's back click, 2 whether
 * all countries are listed (the "isGettingAllCountries" extra, false when absent), 3 its view model.
 */
class CountriesInitializer(
    private val activity: CountriesActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val s = activity
        return when (kind) {
            0 -> CountriesBinding.inflate(s.layoutInflater)
            1 -> { s.finish() }
            2 -> s.intent?.extras?.getBoolean("isGettingAllCountries") ?: false
            else -> { s.viewModel<CountrySearchViewModel>().value }
        }
    }
}
