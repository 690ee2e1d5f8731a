package he

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import io.n2go.domain.requests.CreateConversationRequest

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

    /** Emits once the backend's answer to creating the conversation [request] asks for. */
    fun createConversation(request: CreateConversationRequest): Flow<Any?>

    /** Emits once the backend's answer to the lookup of [key]. */
    fun getLookupByString(key: String): Flow<Any?>
}
