/*
 * Builds the coroutine body that wraps RegionsByCountryEmitter for countryId in a BlockFlow, runs
 * it through executeUseCase and posts the result to numbersData.
 */
package app.buynumber

import flows.BlockFlow
import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.CoroutineScope
import app.repository.RegionsByCountryEmitter
import app.repository.SyncRepository

fun loadNumbersCoroutine(
    viewModel: BuyNumberViewModel,
    countryId: Int,
): suspend CoroutineScope.() -> Unit = {
    val target = viewModel.numbersData
    val repository = viewModel.syncRepository as SyncRepository
    val flow = BlockFlow(RegionsByCountryEmitter(repository, countryId)).onFlowStarts()
    target.postValue(viewModel.executeUseCase(flow))
}
