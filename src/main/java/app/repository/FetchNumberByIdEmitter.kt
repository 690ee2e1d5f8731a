/*
 * Emits the result of fetchNumbers on the repository's remote source, passing the stored id and
 * the optional number, which may be null.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class FetchNumberByIdEmitter(private val repository: N2GoRepository, private val id: Int, private val number: Int?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).fetchNumbers(id, number))
    }
}
