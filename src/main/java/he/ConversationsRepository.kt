package he

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The conversations side of the data layer (app.repository.ConversationRepository, over the
 * Twilio Conversations client and the local store).
 */
interface ConversationsRepository {

    /** Runs [block] in the repository's own scope. */
    fun startSync(block: suspend CoroutineScope.() -> Unit): Job

    /** Starts listening to the events of the conversation [sid]. */
    suspend fun listenConversation(sid: String)

    /** Keeps [token] for later processing and starts listening to the client's events. */
    suspend fun registerClientListener(token: String)
}
