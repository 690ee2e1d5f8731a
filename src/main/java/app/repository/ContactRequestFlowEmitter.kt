/*
 * Emits into a flow collector the single result of creating a contact from the stored request
 * through the repository's remote source.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.NumberContactRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ContactRequestFlowEmitter(private val repository: N2GoRepository, private val request: NumberContactRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The cast throws if remoteSource is not a NetworkApiClient, so the exception reaches the
        // collector and nothing is emitted.
        collector.emit((repository.remoteSource as NetworkApiClient).createContact(request))
    }
}
