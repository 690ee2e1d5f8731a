/*
 * Wraps the create-call request in a flow, runs it through executeUseCase with false, and posts
 * the outcome into mutableCallerName for observers.
 */
package app.call

import app.callbacks2.FlowWrapper
import app.repository.CreateCallFlowEmitter
import app.repository.N2GoRepository
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.CreateCallRequest

suspend fun CallViewModel.createCall(request: CreateCallRequest) =
    mutableCallerName.postValue(
        executeUseCase(
            onFlowStarts(FlowWrapper(CreateCallFlowEmitter(appRepository as N2GoRepository, request))),
            false
        )
    )
