/*
 * Posts the repository's lookup result for the search string to searchResult.
 */
package app.messages

suspend fun ConversationsViewModel.loadMessage(search: String) {
    searchResult.postValue(executeUseCase(conversationsRepository.getLookupByString(search), false))
}
