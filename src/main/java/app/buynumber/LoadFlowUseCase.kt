/*
 * Wraps the repository's country emitter in a flow, applies onFlowStarts, passes it to
 * executeUseCase with its default second argument, and posts the result to countriesLiveData.
 */
package app.buynumber

import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.flow.flow
import app.repository.ObserveCountriesEmitter

class LoadFlowUseCase(private val viewModel: BuyNumberViewModel) {

    suspend operator fun invoke() {
        val baseCountriesFlow = ObserveCountriesEmitter(viewModel.repository)
        val countriesFlowX = flow(baseCountriesFlow)
        val countriesFlow = countriesFlowX.onFlowStarts()
        val resultCountriesFlow = viewModel.executeUseCase(countriesFlow)
        viewModel.countriesLiveData.postValue(resultCountriesFlow)
    }
}
