/*
 * Collecting this block calls clearSession on the remote source, cast to NetworkApiClient, and
 * emits its result once.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

class ContactsFlow(private val repository: SyncRepository) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val flow = (repository.remoteSource as NetworkApiClient).clearSession()
        collector.emit(flow)
    }
}
