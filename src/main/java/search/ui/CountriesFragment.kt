package search.ui

import app.binding.FragmentSelectCountryBinding
import app.buynumber.BuyNumberViewModel
import app.buynumber.LoadFlowUseCase
import app.callbacks2.ActionCallback
import app.resources2.LayoutRes
import app.signin.FunctionObserver
import io.n2go.app.base.BaseFragment
import io.n2go.app.utils.WrapContentLinearLayoutManager
import io.n2go.domain.models.CountryModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import watchers.SearchTextWatcher

/**
 * First step of getting a number: the countries that have numbers, with a search field. The
 * stored list is shown at once and replaced by the loaded one (ActionCallback kind 20, which also
 * stores it); picking a country sets it in NumberSelectionState and calls [onNext].
 */
class CountriesFragment : BaseFragment<BuyNumberViewModel>(LayoutRes.fragment_select_country), CountriesListener {

    override val binding: FragmentSelectCountryBinding by viewBinding(FragmentSelectCountryBinding::bind)

    override val vm: BuyNumberViewModel by lazy { getViewModel<BuyNumberViewModel>() }

    /** The next step of the journey, run when a country is picked; nothing happens while unset. */
    @JvmField
    var callback: (() -> Any?)? = null

    private var searchWatcher: SearchTextWatcher? = null

    companion object {}

    override fun initViews() {
        val saved = sharedPreferences.getListCountriesNumbers()?.filterNotNull()
        if (!saved.isNullOrEmpty()) {
            showCountriesNumbers(saved)
        }
    }

    override fun initObservers() {
        vm.countriesLiveData.observe(this, FunctionObserver(20, ActionCallback(20, this)))
        vm.launchOnUI { LoadFlowUseCase(vm)() }
    }

    /** Lists [countries]; the search field filters them. */
    fun showCountriesNumbers(countries: List<CountryModel>) {
        val adapter = SearchAdapter(ArrayList(countries), this)
        binding.recyclerviewCountries.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.recyclerviewCountries.adapter = adapter
        // Only the shown list is filtered: the watcher of an earlier list is removed.
        searchWatcher?.let { binding.etSearchCountries.removeTextChangedListener(it) }
        searchWatcher = SearchTextWatcher(1, adapter).also { binding.etSearchCountries.addTextChangedListener(it) }
    }

    override fun onNext() {
        callback?.invoke()
    }
}
