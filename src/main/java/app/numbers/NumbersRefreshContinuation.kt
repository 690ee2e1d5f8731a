/*
 * Same steps as fetchNumbers, and it also posts to numbersLiveData, so both calls reach the same
 * observers.
 */
package app.numbers

import app.helpers.ContactNumberRequest

internal suspend fun NumbersViewModel.refreshNumbers(
    numberId: Int,
    includeInactive: Boolean
) {
    numbersLiveData.postValue(
        ContactNumberRequest(
            repository.observeByCountryId(numberId).executeUseCase(includeInactive)
        )
    )
}
