/*
 * Emits the result of logout once; a remoteSource that is not a NetworkApiClient throws
 * ClassCastException.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyLookupCollector(
    private val repository: SyncRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).logout())
    }
}
