/*
 * Emits the recent recordings fetched for one number; StringLookupFlow stores that number, so each
 * time the flow is collected the network call runs again.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.stringLookup(invoke: SyncRepository, it: String) {
    emit((invoke.remoteSource as NetworkApiClient).getRecordingRecents(it))
}

class StringLookupFlow(private val repository: SyncRepository, private val number: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.stringLookup(repository, number)
}
