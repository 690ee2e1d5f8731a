package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.stringPair(invoke: SyncRepository, first: String, second: String) {
    // The arguments reach changePassword in the same order, first then second.
    emit((invoke.remoteSource as NetworkApiClient).changePassword(first, second))
}
