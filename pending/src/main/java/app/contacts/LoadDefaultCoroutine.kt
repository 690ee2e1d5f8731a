package app.contacts

import app.repository.LocalDataRepository

/**
 * Coroutine implementation of [ContactsViewModel.loadDefault].
 *
 * Observes user numbers from the local repository and posts the result to
 * [mutableCoins] on the UI thread.
 */
internal suspend fun ContactsViewModel.loadDefault() {
    val flow = (appRepository as LocalDataRepository).observeUserNumbers()

    // executeUseCase is called without the loading flag here, so its one-argument form applies.
    val result = executeUseCase(flow)
    mutableCoins.postValue(result)
}
