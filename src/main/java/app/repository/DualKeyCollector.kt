/*
 * Emits, once, the result of skipStep for user and firstNumber; remoteSource must be a
 * NetworkApiClient or the cast throws.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class DualKeyCollector(
    private val repository: SyncRepository,
    private val user: String,
    private val firstNumber: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((repository.remoteSource as NetworkApiClient).skipStep(user, firstNumber))
    }
}
