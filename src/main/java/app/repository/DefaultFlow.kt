/*
 * Emits the contacts list fetched from the remote source as one flow value; DefaultFlow binds the
 * extension to one SyncRepository as a reusable suspend lambda.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.defaultFlow(invoke: SyncRepository) {
    emit((invoke.remoteSource as NetworkApiClient).getContacts())
}

class DefaultFlow(private val repository: SyncRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.defaultFlow(repository)
}
