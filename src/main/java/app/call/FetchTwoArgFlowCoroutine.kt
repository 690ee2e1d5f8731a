/*
 * Wraps a DualKeyCollector over both arguments in FlowWrapper and onFlowStarts, then posts the
 * executeUseCase result to mutableCallError.
 */
package app.call

import app.callbacks2.FlowWrapper
import app.repository.DualKeyCollector
import io.n2go.data.common.onFlowStarts

suspend fun CallViewModel.fetchTwoArgFlow(firstArg: String, secondArg: String) {
    // The cast throws ClassCastException when appRepository is not a SyncRepository.
    mutableCallError.postValue(executeUseCase(onFlowStarts(FlowWrapper(DualKeyCollector(appRepository as app.repository.SyncRepository, firstArg, secondArg))), false))
}
