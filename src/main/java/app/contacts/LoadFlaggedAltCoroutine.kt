package app.contacts

import app.repository.LocalDataRepository
import kotlinx.coroutines.CoroutineScope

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

/**
 * [loadFlaggedAlt] as the job that Java hands to launchOnUI. The last constructor argument is the
 * completion of a suspend lambda, which launchOnUI supplies itself; callers pass null.
 */
class LoadFlaggedAltCoroutine(private val viewModel: ContactsViewModel, private val showLoading: Boolean, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadFlaggedAlt(showLoading)
}
