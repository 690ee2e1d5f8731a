/*
 * Sends a signup request to the remote API and emits its response as the flow's only value;
 * SignupFlow defers the call until a collector invokes it.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.SignupRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.signup(invoke: SyncRepository, it: SignupRequest) {
    emit((invoke.remoteSource as NetworkApiClient).signUp(it))
}

class SignupFlow(private val repository: SyncRepository, private val request: SignupRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.signup(repository, request)
}
