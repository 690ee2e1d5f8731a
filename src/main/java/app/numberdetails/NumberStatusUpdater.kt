/*
 * Wraps an UpdateNumberStatusFlow for the given request in FlowWrapper, marks its start, runs it
 * through executeUseCase with false and posts the result to updateStatusResult.
 */
package app.numberdetails

import app.repository.UpdateNumberStatusFlow
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.UpdateNumberStatusRequest

suspend fun NumberDetailsViewModel.NumberStatusUpdater(updateNumberStatusRequest: UpdateNumberStatusRequest) {
    val parsedResult = updateStatusResult
    val executor = repository
    val OriginalFlow = app.callbacks2.FlowWrapper(UpdateNumberStatusFlow(executor, updateNumberStatusRequest)).onFlowStarts()
    val executedFlow = executeUseCase(OriginalFlow, false)

    parsedResult.postValue(executedFlow)
}
