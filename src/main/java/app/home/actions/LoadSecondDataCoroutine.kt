/*
 * Runs `observeByFilter(flag)` through `executeUseCase` and posts the result to `mutableFourth`; a
 * repository that is not a `SyncRepository` fails the cast.
 */
package app.home.actions

import app.repository.SyncRepository

suspend fun loadSecondDataCoroutine(viewModel: ProfileViewModel, flag: String) {
    viewModel.mutableFourth.postValue(
        viewModel.executeUseCase(
            (viewModel.appRepository as SyncRepository).observeByFilter(
                flag
            ), false
        )
    )
}
