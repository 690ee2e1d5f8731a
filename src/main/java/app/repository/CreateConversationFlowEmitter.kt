package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.CreateConversationRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uses manager.apiService, which must be a NetworkApiClient or the cast throws.
 */
internal class CreateConversationFlowEmitter(private val manager: ConversationRepository, private val request: CreateConversationRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((manager.apiService as NetworkApiClient).createConversation(request))
    }
}
