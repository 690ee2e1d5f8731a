/*
 * Passes sessionToken to deleteRecording on the remote client and emits its result once; neither
 * the cast nor the call is guarded.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class StringKeyCollector(
    private val repository: SyncRepository,
    private val sessionToken: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).deleteRecording(sessionToken))
    }
}
