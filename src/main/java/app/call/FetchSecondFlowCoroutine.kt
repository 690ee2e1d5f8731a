/*
 * Wraps a StringPairFlow over both arguments in FlowWrapper and onFlowStarts, runs it with
 * executeUseCase and posts the result to mutableRatingVisible.
 */
package app.call

import app.callbacks2.FlowWrapper
import app.repository.StringPairFlow
import io.n2go.data.common.onFlowStarts

suspend fun CallViewModel.fetchSecondFlow(firstArg: String, secondArg: String) {
    mutableRatingVisible.postValue(executeUseCase(onFlowStarts(FlowWrapper(StringPairFlow(appRepository as app.repository.SyncRepository, firstArg, secondArg))), false))
}
