package app.messages

internal suspend fun ConversationViewModel.UseCaseLiveDataCoroutine(number: Int) {
    // postValue lets this run off the main thread.
    mutableContacts.postValue(executeUseCase(appRepository.fetch(number), false))
}
