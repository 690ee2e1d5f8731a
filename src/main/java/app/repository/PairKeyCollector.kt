/*
 * Emits the result of deleteConversation for messageSid and attributedBody once; remoteSource must
 * be a NetworkApiClient, and call exceptions are not caught here.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class PairKeyCollector(
    private val repository: SyncRepository,
    private val messageSid: String,
    private val attributedBody: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).deleteConversation(messageSid, attributedBody))
    }
}
