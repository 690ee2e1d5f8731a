package app.buynumber

import flows.BlockFlow
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.BuyNumberRequest
import kotlinx.coroutines.CoroutineScope
import app.repository.BuyNumberFlowEmitter
import app.repository.SyncRepository

/** Buys the number described by [request] and posts the result. */
fun buyNumberCoroutine(
    viewModel: BuyNumberViewModel,
    request: BuyNumberRequest,
): suspend CoroutineScope.() -> Unit = {
    val target = viewModel.buyNumberResultData
    val repository = viewModel.syncRepository as SyncRepository
    val flow = BlockFlow(BuyNumberFlowEmitter(repository, request)).onFlowStarts()
    target.postValue(viewModel.executeUseCase(flow))
}
