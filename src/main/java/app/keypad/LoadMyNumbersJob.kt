/*
 * Posts the executeUseCase result of appRepository.observeByCountryId(userId) to myNumbers, from
 * launchOnUI.
 */
package app.keypad

fun KeypadViewModel.loadMyNumbers(userId: Int) {
    launchOnUI {
        myNumbers.postValue(
                executeUseCase(appRepository.observeByCountryId(userId), false)
        )
    }
}
