/*
 * Emits into a flow collector the single result of a createRecording call made with the stored
 * CreateCallRequest on the remote source.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.CreateCallRequest
import kotlinx.coroutines.flow.FlowCollector

internal class CreateCallFlowEmitter(private val repository: N2GoRepository, private val request: CreateCallRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).createRecording(request))
    }
}
