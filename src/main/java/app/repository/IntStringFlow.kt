/*
 * Emits the single refreshToken result for the given number and string, after casting remoteSource
 * to NetworkApiClient.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.intString(invoke: SyncRepository, it: Int, second: String) {
    emit((invoke.remoteSource as NetworkApiClient).refreshToken(it, second))
}
