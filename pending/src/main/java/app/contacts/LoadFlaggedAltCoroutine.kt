package app.contacts

import app.repository.LocalDataRepository

/**
 * Coroutine implementation of [ContactsViewModel.loadFlaggedAlt].
 *
 * Observes country contacts from the local repository and posts the result to
 * [mutableContacts] on the UI thread.
 *
 * @param showLoading Passed on to [executeUseCase].
 */
internal suspend fun ContactsViewModel.loadFlaggedAlt(showLoading: Boolean) {
    // This uses the same repository call and target LiveData as loadFlagged; only the visibility
    // modifier differs.
    val flow = (appRepository as LocalDataRepository).observeCountries()

    val result = executeUseCase(flow, showLoading)
    mutableContacts.postValue(result)
}
