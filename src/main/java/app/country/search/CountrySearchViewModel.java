/*
 * Holds the repository given at construction and three LiveData holders for country search; none
 * of them is filled by the code in this class.
 */
package app.country.search;

import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;

import io.n2go.app.base.BaseViewModel;

public final class CountrySearchViewModel extends BaseViewModel {

    public final AppRepository repository;
    public final MutableLiveData countries = new MutableLiveData();
    /**
     * The same object as countries, so values posted through either name are seen through both.
     */
    public final MutableLiveData mutableCountries = countries;
    public final MutableLiveData selectedCountry;

    public CountrySearchViewModel(AppRepository repository) {
        super();
        za.b_2.r("appRepository", repository);
        this.repository = repository;
        selectedCountry = new MutableLiveData();
    }

}
