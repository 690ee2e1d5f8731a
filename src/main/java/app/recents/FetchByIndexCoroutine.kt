package app.recents

import app.repository.RecordsRepository

class FetchByIndexCoroutine(
    private val viewModel: ChatViewModel,
    private val index: Int
) {
    suspend fun fetchByIndex() {
        // index is the user whose numbers are fetched; throws unless appRepository is a RecordsRepository.
        viewModel._recordsSingleState.postValue(
            viewModel.executeUseCase((viewModel.appRepository as RecordsRepository).observeByCountryId(index),false)

        )
    }
}
