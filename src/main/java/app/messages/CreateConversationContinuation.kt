/*
 * Runs the repository's create-conversation use case with the false flag and posts its result to
 * createResult.
 */
package app.messages

import io.n2go.domain.requests.CreateConversationRequest

suspend fun ConversationsViewModel.createConversation(createConversationRequest: CreateConversationRequest) {
    createResult.postValue(executeUseCase(conversationsRepository.createConversation(createConversationRequest), false))
}
