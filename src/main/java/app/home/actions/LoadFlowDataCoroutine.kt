/*
 * Wraps a `LookupByIdFlow` for `flag` in `FlowWrapper` and `onFlowStarts`, runs it through
 * `executeUseCase` and posts the result to `mutableThird`; `postValue` lets this run off the main
 * thread.
 */
package app.home.actions

import app.callbacks2.FlowWrapper
import app.repository.LookupByIdFlow
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts

suspend fun loadFlowDataCoroutine(viewModel: ProfileViewModel, flag: String) {
    viewModel.mutableThird.postValue(
        viewModel.executeUseCase(
            onFlowStarts(
                FlowWrapper(
                    LookupByIdFlow(viewModel.appRepository as SyncRepository, flag)
                )
            ), false
        )
    )
}
