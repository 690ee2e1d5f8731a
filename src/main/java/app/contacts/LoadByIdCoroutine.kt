package app.contacts

import app.repository.LocalDataRepository

/**
 * Coroutine implementation of [ContactsViewModel.loadById].
 *
 * Observes contact numbers for a specific [id] from the local repository and
 * posts the result to [mutableLoading] on the UI thread.
 *
 * @param id Country/contact identifier whose numbers should be retrieved.
 */
internal suspend fun ContactsViewModel.loadById(
    id: Int
) {
    val flow = (appRepository as LocalDataRepository).observeByCountryId(id)

    val result = executeUseCase(flow, false)
    // The numbers for id are posted to mutableLoading, so observers of that LiveData receive this
    // result.
    mutableLoading.postValue(result)
}
