/*
 * Posts executeUseCase's result for deleting the given user's account to liveData.
 */
package settings

import io.n2go.data.common.onFlowStarts

internal suspend fun SettingsViewModel.`ExecuteUseCaseWithIdCoroutine`(userId: Int) {
  liveData.postValue(executeUseCase(repository.deleteAccount(userId).onFlowStarts(),
      false))
}
