/*
 * Collecting this block calls getNumbers with the stored id on the remote source, cast to
 * NetworkApiClient, and emits the result once.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

class FetchByIdFlow(
    private val repository: SyncRepository,
    private val id: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val flow = (repository.remoteSource as NetworkApiClient).getNumbers(id)
        collector.emit(flow)
    }
}
