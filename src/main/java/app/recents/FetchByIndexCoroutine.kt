package app.recents

import app.repository.RecordsRepository

class FetchByIndexCoroutine(
    private val viewModel: ChatViewModel,
    private val index: Int
) {
    suspend fun fetchByIndex() {
        // Passes index as the country id; throws unless appRepository is a RecordsRepository.
        viewModel._recordsSingleState.postValue(
            viewModel.executeUseCase((viewModel.appRepository as RecordsRepository).observeByCountryId(index),false)

        )
    }
}
