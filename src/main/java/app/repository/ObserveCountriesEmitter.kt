/*
 * Emits into a flow collector the single result of fetchCountries on the repository's remote
 * source, called without arguments.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCountriesEmitter(private val repository: N2GoRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).fetchCountries())
    }
}
