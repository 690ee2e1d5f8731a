/*
 * Runs the repository's numbers for this id through executeUseCase with includeInactive, then
 * posts the wrapped result to numbersLiveData.
 */
package app.numbers

import app.helpers.ContactNumberRequest

internal suspend fun NumbersViewModel.fetchNumbers(
    numberId: Int,
    includeInactive: Boolean
) {
    numbersLiveData.postValue(
        ContactNumberRequest(
            repository.observeByCountryId(numberId).executeUseCase(includeInactive)
        )
    )
}
