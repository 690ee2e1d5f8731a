package app.country.search;

import androidx.lifecycle.j0_2;

import app.repository.AppRepository;

import io.n2go.app.base.BaseViewModel;

public final class CountrySearchViewModel extends BaseViewModel {

    public final AppRepository repository;
    public final j0_2 countries = new j0_2();
    /**
     * mutableCountries and countries are the same object, so writes through either are seen by
     * both.
     */
    public final j0_2 mutableCountries = countries;
    public final j0_2 selectedCountry;

    public CountrySearchViewModel(AppRepository repository) {
        super();
        za.b_2.r("appRepository", repository);
        this.repository = repository;
        selectedCountry = new j0_2();
    }

}
