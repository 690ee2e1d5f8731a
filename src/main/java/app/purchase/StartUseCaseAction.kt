/*
 * Starts the contacts flow over the view model's repository as a use case. Unlike the sibling
 * actions, it posts its result nowhere.
 */
package app.purchase

import app.callbacks2.FlowWrapper
import app.repository.ContactsFlow
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts

class StartUseCaseAction(
    private val viewModel: PurchaseViewModel
) {

    suspend fun execute() {
        viewModel.executeUseCase(
            onFlowStarts(FlowWrapper(ContactsFlow(viewModel.repository as SyncRepository))),
            false
        )
    }
}
