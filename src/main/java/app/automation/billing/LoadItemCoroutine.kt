/*
 * Fetches data by country id through AppRepository and posts the wrapped use-case result to the
 * view model's mutableError.
 */
package app.automation.billing

import app.helpers.ContactNumberRequest
import app.repository.AppRepository

suspend fun loadItem(
    viewModel: RepositoryViewModel,
    id: Int,
) {
    viewModel.mutableError.postValue(
        ContactNumberRequest(
            viewModel.executeUseCase((viewModel.appRepository as AppRepository).observeByCountryId(id))
        )
    )
}
