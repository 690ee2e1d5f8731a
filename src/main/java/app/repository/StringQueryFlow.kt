/*
 * Emits the recent calls fetched for one number; StringQueryFlow binds the repository and number,
 * so each time the flow is collected a fresh request is made.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.stringQuery(invoke: SyncRepository, it: String) {
    emit((invoke.remoteSource as NetworkApiClient).getCallRecents(it))
}

class StringQueryFlow(private val repository: SyncRepository, private val number: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.stringQuery(repository, number)
}
