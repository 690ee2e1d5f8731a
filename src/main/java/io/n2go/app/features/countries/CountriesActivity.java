/*
 * Shows a searchable list of countries. The lazy isFromSettings flag chooses the data source. From
 * settings, every country is loaded through the view model; otherwise the number countries cached
 * in shared preferences are shown at once, or loaded when the cache is empty. Loaded lists and
 * country selections come back through two LiveData observers into CountriesEventHandler, and
 * showCountries rebuilds the list and search wiring for each list.
 */
package io.n2go.app.features.countries;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import watchers.SearchTextWatcher;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.utils.WrapContentLinearLayoutManager;
import io.n2go.domain.models.CountryModel;

import java.util.Collection;
import java.util.List;

import lf.m_2;

import databinding.CountriesBinding;

import countries.CountriesEventHandler;
import countries.CountriesInitializer;
import app.country.search.CountryListAdapter;
import app.country.search.CountrySearchViewModel;
import app.country.search.CountriesView;
import countries.LoadAllCountriesBlock;
import countries.LoadNumberCountriesBlock;

import app.automation.billing.FunctionObserver;

public final class CountriesActivity extends BaseActivity<CountriesBinding, CountrySearchViewModel> implements CountriesView {
    public static final MutableLiveData companion = new MutableLiveData();
    public final m_2 binding;
    public final m_2 viewModel;
    /**
     * This lazy Boolean decides both the data source in initObservers and whether null entries are
     * filtered in showCountries.
     */
    public final m_2 isFromSettings;


    public CountriesActivity() {
        isFromSettings = Analytics.lazy(new CountriesInitializer(this, 2));
        binding = Analytics.lazy(new CountriesInitializer(this, 0));
        viewModel = Analytics.lazy(new CountriesInitializer(this, 3));
    }

    @Override
    public final CountriesBinding getBinding() {
        return (CountriesBinding) this.binding.getValue();
    }

    @Override
    public final CountrySearchViewModel getVm() {
        return (CountrySearchViewModel) this.viewModel.getValue();
    }


    /**
     * Outside settings null entries are dropped first. Each call builds a new adapter and
     * layout manager and adds another watcher to the search field.
     */
    public final void showCountries(List list) {
        CountryListAdapter countryListAdapter = new CountryListAdapter(!((Boolean)
                this.isFromSettings.getValue()).booleanValue() ?
                kotlin.collections.CollectionsKt.filterNotNull(list) : list, this);
        this.getBinding().recyclerView.setLayoutManager(
                new WrapContentLinearLayoutManager(this));
        this.getBinding().recyclerView.setAdapter(countryListAdapter);
        TextView textView = this.getBinding().searchEditText;
        za.b_2.q("etSearchCountries", textView);
        textView.addTextChangedListener(new SearchTextWatcher(1, countryListAdapter));
    }

    @Override
    public final void initObservers() {
        // From settings, the prefs cache is never consulted; the full list always comes from
        // LoadAllCountriesBlock.
        if ((Boolean) this.isFromSettings.getValue()) {
            CountrySearchViewModel vm = getVm();
            vm.getClass();
            vm.launchOnUI(new LoadAllCountriesBlock(vm, null));
        } else {
            List<CountryModel> allCountries = this.getSharedPreferences().getListCountriesNumbers();
            Collection countriesCollection = (Collection) allCountries;
            // A null list and an empty list both count as nothing cached; for example, a stored []
            // triggers LoadNumberCountriesBlock instead of showing an empty adapter.
            boolean isEmpty = countriesCollection == null || countriesCollection.isEmpty();
            if (isEmpty) {
                CountrySearchViewModel vm = getVm();
                vm.getClass();
                vm.launchOnUI(new LoadNumberCountriesBlock(vm, null));
            } else {
                // A cached list is shown right away with no view-model call; the observers below
                // are still registered for later selections.
                this.showCountries(allCountries);
            }
        }
        // The observers are registered after the load is launched. LiveData delivers its latest
        // value once the lifecycle is active, so a result set before this line still reaches
        // CountriesEventHandler.
        MutableLiveData countries = getVm().countries;
        CountriesEventHandler countriesFunc = new CountriesEventHandler(this, 0);
        countries.observe(this, new FunctionObserver(3, countriesFunc));
        MutableLiveData selectedCountry = getVm().selectedCountry;
        CountriesEventHandler selCountryFunc = new CountriesEventHandler(this, 1);
        selectedCountry.observe(this, new FunctionObserver(3, selCountryFunc));
    }

    @Override
    public final void initViews() {
        getBinding().toolbar.setLeftIconClickListener(new CountriesInitializer(this, 1));
    }
}
