package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.CreateConversationRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uses manager.dataSource, which must be a NetworkApiClient or the cast throws.
 */
internal class CreateConversationFlowEmitter(private val manager: ConversationRepository, private val request: CreateConversationRequest) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit((manager.dataSource as NetworkApiClient).createConversation(request))
    }
}
