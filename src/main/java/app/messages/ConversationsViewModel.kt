package app.messages

/**
 * The name the conversation list and its loaders use for the conversations view model, the same
 * class the messages screen gets from Koin as [ConversationViewModel].
 */
typealias ConversationsViewModel = ConversationViewModel
