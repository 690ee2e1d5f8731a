/*
 * Emits into a flow collector the single result of buying a number with the stored request through
 * the repository's remote source, cast to NetworkApiClient.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.BuyNumberRequest
import kotlinx.coroutines.flow.FlowCollector

internal class BuyNumberFlowEmitter(private val repository: N2GoRepository, private val request: BuyNumberRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).buyNumber(request))
    }
}
