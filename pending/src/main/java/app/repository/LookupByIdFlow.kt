package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.lookupById(invoke: SyncRepository, it: String) {
    // The cast throws unless remoteSource is a NetworkApiClient; one value is emitted.
    emit((invoke.remoteSource as NetworkApiClient).getRecordings(it))
}
