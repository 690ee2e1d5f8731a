/*
 * Emits the result of deleteSubscription for subscriptionId once; the cast requires a
 * NetworkApiClient, and call errors propagate uncaught.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class IntKeyCollector(
    private val repository: SyncRepository,
    private val subscriptionId: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).deleteSubscription(subscriptionId))
    }
}
