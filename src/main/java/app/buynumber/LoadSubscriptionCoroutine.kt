/*
 * Builds the coroutine body that wraps RegionsByCountryFlow for id in a BlockFlow, runs it through
 * executeUseCase with false as the second argument and posts the result to subscriptionData.
 */
package app.buynumber

import flows.BlockFlow
import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.CoroutineScope
import app.repository.RegionsByCountryFlow
import app.repository.SyncRepository

fun loadSubscriptionCoroutine(
    viewModel: BuyNumberViewModel,
    id: Int,
): suspend CoroutineScope.() -> Unit = {
    val target = viewModel.subscriptionData
    val repository = viewModel.syncRepository as SyncRepository
    val flow = BlockFlow(RegionsByCountryFlow(repository, id)).onFlowStarts()
    target.postValue(viewModel.executeUseCase(flow, false))
}
