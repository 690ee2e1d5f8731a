/*
 * Posts the executeUseCase result of appRepository.observeUserNumbers() to countries, from
 * launchOnUI.
 */
package app.keypad

fun KeypadViewModel.loadCountries() {
    launchOnUI {
        countries.postValue(
                executeUseCase(appRepository.observeUserNumbers(), false)
        )
    }
}
