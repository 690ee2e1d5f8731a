/*
 * Hands removal of the conversation with this sid to ConversationRemover.
 */
package app.messages

suspend fun ConversationsViewModel.removeConversation(conversationSid: String) {
    ConversationRemover(this, conversationSid).remove()
}
