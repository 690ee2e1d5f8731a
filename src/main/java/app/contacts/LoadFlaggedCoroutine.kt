package app.contacts

import app.repository.LocalDataRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine implementation of [ContactsViewModel.loadFlagged].
 *
 * Observes the list of country/number contacts from the local repository and
 * posts the result to [mutableContacts] on the UI thread.
 *
 * @param showLoading Passed on to [executeUseCase].
 */
suspend fun ContactsViewModel.loadFlagged(showLoading: Boolean) {
    val flow = (appRepository as LocalDataRepository).observeCountries()

    val result = executeUseCase(flow, showLoading)
    // Results go to mutableContacts, the same LiveData that loadFlaggedAlt fills, so observers
    // cannot tell the two calls apart.
    mutableContacts.postValue(result)
}

/**
 * [loadFlagged] as the job that Java hands to launchOnUI. The last constructor argument is the
 * completion of a suspend lambda, which launchOnUI supplies itself; callers pass null.
 */
class LoadFlaggedCoroutine(private val viewModel: ContactsViewModel, private val showLoading: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFlagged(showLoading)
}
