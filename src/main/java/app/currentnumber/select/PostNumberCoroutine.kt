/*
 * Loads the numbers for one country id. The repository's observeByCountryId result goes through
 * the view model's executeUseCase, and the outcome is posted to mutableNumbers.
 */
package app.currentnumber.select

import app.repository.AppRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class PostNumberCoroutine(
    val viewModel: NumbersViewModel,
    val param: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableNumbers = viewModel.mutableNumbers
        val domainClient = (viewModel.appRepository as AppRepositoryImpl)
            .observeByCountryId(param)
        val result = viewModel.executeUseCase(domainClient, false)
        mutableNumbers.postValue(result)
    }
}
