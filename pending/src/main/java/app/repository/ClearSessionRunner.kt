package app.repository

/**
 * Delegates entirely to loadAllConversations on the manager and returns nothing.
 */
internal class ClearSessionRunner(private val manager: ConversationRepository) {
    suspend fun run() {
        manager.loadAllConversations()
    }
}
