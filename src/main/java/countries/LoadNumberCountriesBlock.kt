package countries

import app.country.search.CountrySearchViewModel
import app.repository.N2GoRepository
import app.repository.ObserveCountriesEmitter
import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Loads the countries that have numbers (as the buy-number flow does) and posts the result to
 * [CountrySearchViewModel.mutableCountries]. The last constructor argument is the completion of a
 * suspend lambda, which launchOnUI supplies itself; callers pass null.
 */
class LoadNumberCountriesBlock(private val viewModel: CountrySearchViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val countriesFlow = flow(ObserveCountriesEmitter(viewModel.repository as N2GoRepository)).onFlowStarts()
        viewModel.mutableCountries.postValue(viewModel.executeUseCase(countriesFlow))
    }
}
