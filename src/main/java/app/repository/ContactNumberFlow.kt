/*
 * Collecting this block calls updateContact on the repository's remote source, cast to
 * NetworkApiClient, with the stored id and request, then emits the result once.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.NumberContactRequest
import kotlinx.coroutines.flow.FlowCollector

class ContactNumberFlow(
    private val repository: SyncRepository,
    private val id: Int,
    private val request: NumberContactRequest
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val flow = (repository.remoteSource as NetworkApiClient).updateContact(id, request)
        collector.emit(flow)
    }
}
