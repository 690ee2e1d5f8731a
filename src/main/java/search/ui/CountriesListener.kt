package search.ui

/**
 * The screen a countries list belongs to: onNext is called once a country has been picked (its
 * choice is in NumberSelectionState).
 */
interface CountriesListener {
    fun onNext()
}
