package countries

import app.country.search.CountrySearchViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads every country (the stored ones when there are enough, else fetched) and posts the result
 * to [CountrySearchViewModel.mutableCountries]. The last constructor argument is the completion
 * of a suspend lambda, which launchOnUI supplies itself; callers pass null.
 */
class LoadAllCountriesBlock(private val viewModel: CountrySearchViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCountries.postValue(viewModel.executeUseCase(viewModel.repository.observeUserNumbers()))
    }
}
