/*
 * Emits the result of one deleteContacts call for messageSids; the list is passed through
 * unchecked, including when it is empty.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class ListCollector(
    private val repository: SyncRepository,
    private val messageSids: List<String>,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).deleteContacts(messageSids))
    }
}
