/*
 * Posts executeUseCase's result for observeCountries to _recordsState; the cast throws unless
 * appRepository is a RecordsRepository.
 */
package app.recents

import app.repository.RecordsRepository

class FetchAllCoroutine(
    private val viewModel: ChatViewModel
) {

    suspend fun fetchAll() {
        viewModel._recordsState.postValue(
            viewModel.executeUseCase((viewModel.appRepository as RecordsRepository).observeCountries(),false)
        )
    }
}
