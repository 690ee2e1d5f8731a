/*
 * Emits the email verification response for two strings, forwarded in the same order;
 * StringPairQueryFlow captures them and runs the request only when collected.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.stringPairQuery(invoke: SyncRepository, first: String, second: String) {
    emit((invoke.remoteSource as NetworkApiClient).verifyEmail(first, second))
}

class StringPairQueryFlow(private val repository: SyncRepository, private val first: String, private val second: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.stringPairQuery(repository, first, second)
}
