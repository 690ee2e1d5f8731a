/*
 * Runs a FlowCollectTask for the contact id through FlowWrapper, onFlowStarts and executeUseCase,
 * then posts the result to mutableSpeakerOn.
 */
package app.call

import app.callbacks2.FlowWrapper
import app.repository.FlowCollectTask
import io.n2go.data.common.onFlowStarts

suspend fun CallViewModel.fetchContactFlow(contactId: String) {
    mutableSpeakerOn.postValue(executeUseCase(onFlowStarts(FlowWrapper(FlowCollectTask(appRepository as app.repository.SyncRepository, contactId))), false))
}
