package app.contacts

import app.repository.LocalDataRepository
import kotlinx.coroutines.CoroutineScope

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

/**
 * [loadDefault] as the job that Java hands to launchOnUI. The last constructor argument is the
 * completion of a suspend lambda, which launchOnUI supplies itself; callers pass null.
 */
class LoadDefaultCoroutine(private val viewModel: ContactsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDefault()
}
