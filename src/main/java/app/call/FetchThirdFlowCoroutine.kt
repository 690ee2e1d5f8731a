/*
 * Wraps a StringPairQueryFlow over both arguments in FlowWrapper and onFlowStarts, runs it with
 * executeUseCase and posts the result to mutableMuted.
 */
package app.call

import app.callbacks2.FlowWrapper
import app.repository.StringPairQueryFlow
import io.n2go.data.common.onFlowStarts

suspend fun CallViewModel.fetchThirdFlow(firstArg: String, secondArg: String) {
    mutableMuted.postValue(executeUseCase(onFlowStarts(FlowWrapper(StringPairQueryFlow(appRepository as app.repository.SyncRepository, firstArg, secondArg))), false))
}
