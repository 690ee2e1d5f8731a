/*
 * Runs the latest-value flow over the view model's repository as a use case. It posts the result
 * to loadResult.
 */
package app.purchase

import app.callbacks2.FlowWrapper
import app.repository.LatestValueCollector
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts

class LoadFlowAction(
    private val viewModel: PurchaseViewModel
) {

    suspend fun execute() {
        viewModel.loadResult.postValue(
            viewModel.executeUseCase(
                onFlowStarts(FlowWrapper(LatestValueCollector(viewModel.repository as SyncRepository))),
                false
            )
        )
    }
}
