package app.contacts

import app.repository.LocalDataRepository

/**
 * Coroutine implementation of [ContactsViewModel.loadByFilter].
 *
 * Observes contacts matching [key] from the local repository and posts the
 * result to [mutableRecordings] on the UI thread.
 *
 * @param key Search term used to filter contacts.
 */
internal suspend fun ContactsViewModel.loadByFilter(key: String) {
    // The cast throws ClassCastException unless appRepository is a LocalDataRepository; filter
    // searches never request the loading indicator.
    val flow = (appRepository as LocalDataRepository).observeByFilter(key)

    val result = executeUseCase(flow, false)
    mutableRecordings.postValue(result)
}
