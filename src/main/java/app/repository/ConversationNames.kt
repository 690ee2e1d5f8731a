package app.repository

/*
 * Names the callers use for ConversationRepository, the repository of conversations: each cast
 * to one of these reaches it.
 */
typealias ConversationManager = ConversationRepository
typealias ConversationsRepositoryImpl = ConversationRepository
