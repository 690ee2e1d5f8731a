/*
 * Emits into a flow collector the single result of subscribing with the stored SubscriptionRequest
 * through the repository's remote source, cast to NetworkApiClient.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.SubscriptionRequest
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionFlowEmitter(private val repository: N2GoRepository, private val request: SubscriptionRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).subscribe(request))
    }
}
