package app.country.search;

/**
 * The screen a CountryListAdapter reports to (CountriesActivity). The adapter's click and filter
 * handlers cast it back to CountriesActivity, so it declares no members of its own.
 */
public interface CountriesView {
}
