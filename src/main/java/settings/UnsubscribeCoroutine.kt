/*
 * Passes a Mapper of the user id to h0 on the repository's realm, printing any exception.
 */
package settings

import messaging.Mapper

import app.repository.AppRepositoryImpl

internal suspend fun SettingsViewModel.`UnsubscribeCoroutine`(userId: Int) {
  val realmProvider = (repository as AppRepositoryImpl).realmProvider
  try {
    realmProvider.getRealm()?.h0(Mapper(userId))
  } catch(e: Exception) {
    e.printStackTrace()
  }
}
