/*
 * Emits into a flow collector the result of deleteCall with the stored key on the conversation
 * repository's apiService, cast to NetworkApiClient.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class LookupByStringEmitter(private val manager: ConversationRepository, private val key: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((manager.apiService as NetworkApiClient).deleteCall(key))
    }
}
