package ce

/** The name ConversationRepository and the Koin module use for the client wrapper. */
typealias ConversationsClientWrapper = conversations.ConversationsClientWrapper
