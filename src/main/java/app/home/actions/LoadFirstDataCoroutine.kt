/*
 * Runs `observeByUserKey(flag)` through `executeUseCase` and posts the result to `mutableSecond`;
 * it throws if `appRepository` is not a `SyncRepository`.
 */
package app.home.actions

import app.repository.SyncRepository

suspend fun loadFirstDataCoroutine(viewModel: ProfileViewModel, flag: String) {
    viewModel.mutableSecond.postValue(
        viewModel.executeUseCase(
            (viewModel.appRepository as SyncRepository).observeByUserKey(
                flag
            ), false
        )
    )
}
