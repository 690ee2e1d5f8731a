/*
 * Registers a subscription request through the network client and emits the response as the single
 * flow value; SubscriptionFlow keeps the request until a collector invokes it.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.SubscriptionRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.subscription(invoke: SyncRepository, it: SubscriptionRequest) {
    emit((invoke.remoteSource as NetworkApiClient).register(it))
}

class SubscriptionFlow(private val repository: SyncRepository, private val request: SubscriptionRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.subscription(repository, request)
}
