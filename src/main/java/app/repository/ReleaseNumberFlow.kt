/*
 * Emits the result of releasing a number through the network client as one value;
 * ReleaseNumberFlow holds the request, so the call happens only when the flow is collected.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.ReleaseNumberRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.releaseNumber(invoke: SyncRepository, it: ReleaseNumberRequest) {
    // The cast requires remoteSource to be a NetworkApiClient, or a ClassCastException is thrown
    // before anything is emitted.
    emit((invoke.remoteSource as NetworkApiClient).releaseNumber(it))
}

class ReleaseNumberFlow(private val repository: SyncRepository, private val request: ReleaseNumberRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.releaseNumber(repository, request)
}
