/*
 * Passes value to deleteNumber on the remote client and emits its result unchanged; errors from
 * the call reach the flow's collector.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedValueCollector(
    private val repository: SyncRepository,
    private val value: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).deleteNumber(value))
    }
}
