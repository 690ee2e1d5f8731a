/*
 * Here includeInactive goes to the repository query, executeUseCase gets false, and the wrapped
 * result goes to queryLiveData.
 */
package app.numbers

import app.helpers.ContactNumberRequest

internal suspend fun NumbersViewModel.queryNumbers(
    numberId: Int,
    includeInactive: Boolean
) {
    queryLiveData.postValue(
        ContactNumberRequest(
            repository.observeRegionsForCountry(numberId, includeInactive).executeUseCase(false)
        )
    )
}
