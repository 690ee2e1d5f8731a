/*
 * Emits one value, the recordings fetched for the given id; LookupByIdFlow binds the repository
 * and id so a flow builder can run the call later.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.lookupById(invoke: SyncRepository, it: String) {
    emit((invoke.remoteSource as NetworkApiClient).getRecordings(it))
}

class LookupByIdFlow(private val repository: SyncRepository, private val id: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.lookupById(repository, id)
}
