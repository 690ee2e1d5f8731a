/*
 * Posts executeUseCase's result for the repository logout flow to dataLiveData.
 */
package settings

import io.n2go.data.common.onFlowStarts

internal suspend fun SettingsViewModel.`ExecuteUseCaseCoroutine`() {
  dataLiveData.postValue(executeUseCase(repository.logout().onFlowStarts(),
      false))
}
