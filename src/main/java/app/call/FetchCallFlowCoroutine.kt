/*
 * Runs a TwilioTokenCollector for the call id through FlowWrapper, onFlowStarts and
 * executeUseCase, then posts the result to mutableCallDuration.
 */
package app.call

import app.callbacks2.FlowWrapper
import app.repository.TwilioTokenCollector
import io.n2go.data.common.onFlowStarts

suspend fun CallViewModel.fetchCallFlow(callId: Int) {
    mutableCallDuration.postValue(executeUseCase(onFlowStarts(FlowWrapper(TwilioTokenCollector(appRepository as app.repository.SyncRepository, callId))), false))
}
