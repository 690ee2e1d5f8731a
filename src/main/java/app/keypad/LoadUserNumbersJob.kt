/*
 * Posts the executeUseCase result of appRepository.observeRegionsForCountry to userNumbers, from
 * launchOnUI.
 */
package app.keypad

import app.helpers.Event

fun KeypadViewModel.loadUserNumbers(
    userId: Int,
    shouldUpdateNumberTypeCaptions: Boolean
) {
    launchOnUI {
        // Wrapped in Event so that KeypadFragment can handle each load once through
        // getContentIfNotHandled.
        userNumbers.postValue(
                Event(
                        executeUseCase(
                                appRepository.observeRegionsForCountry(userId, shouldUpdateNumberTypeCaptions),
                                false
                        )
                )
        )
    }
}
