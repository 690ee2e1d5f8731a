/*
 * Fetches subscription coins from the remote client and emits that result once, with no error
 * handling or transformation.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class LatestValueCollector(
    private val repository: SyncRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).fetchSubscriptionCoins())
    }
}
