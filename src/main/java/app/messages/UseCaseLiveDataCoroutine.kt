package app.messages

internal suspend fun ConversationViewModel.UseCaseLiveDataCoroutine() {
    // The backend's contacts (observeCountries emits getContacts). postValue lets this run off
    // the main thread.
    mutableContacts.postValue(executeUseCase(appRepository.observeCountries(), false))
}
