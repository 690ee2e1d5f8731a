/*
 * Sends a password change with two strings, passed in order as first and second, and emits the
 * response once; StringPairFlow keeps both strings for the later call.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.stringPair(invoke: SyncRepository, first: String, second: String) {
    emit((invoke.remoteSource as NetworkApiClient).changePassword(first, second))
}

class StringPairFlow(private val repository: SyncRepository, private val first: String, private val second: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.stringPair(repository, first, second)
}
