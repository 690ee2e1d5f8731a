package app.screens

import app.callbacks2.FlowWrapper
import app.repository.CountriesFlow
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the backend's health check (CountriesFlow) through [SplashViewModel.executeUseCase] and posts the result to the view model's live data.
 */
class PinFlowLiveDataJob(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.stateLiveData
        // This throws ClassCastException unless the repository is a SyncRepository.
        val src = viewModel.repository as SyncRepository
        val flow = onFlowStarts(FlowWrapper(CountriesFlow(src)))
        val result = viewModel.executeUseCase(flow, false)

        // postValue is used rather than setValue, so this may run on a background dispatcher.
        liveData.postValue(result)
    }
}
