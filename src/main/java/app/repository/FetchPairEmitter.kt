/*
 * Emits the result of fetchPricing on the remote source, passing the two stored strings in the
 * order first, then second.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class FetchPairEmitter(private val repository: N2GoRepository, private val first: String, private val second: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).fetchPricing(first, second))
    }
}
