/*
 * Emits the result of deleteContact for number once, unmodified; the cast throws if remoteSource
 * has another type.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class SingleKeyCollector(
    private val repository: SyncRepository,
    private val number: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).deleteContact(number))
    }
}
