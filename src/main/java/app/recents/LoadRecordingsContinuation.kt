/*
 * Observes the repository by filter for requestId, as loadRecents does, but calls executeUseCase
 * with false and posts the result to mutableState11.
 */
package app.recents

import app.repository.N2GoRepository

public suspend fun ChatViewModel.loadRecordings(requestId: String): Unit {
  val liveData = mutableState11
  val appRepository = appRepository as N2GoRepository
  val flow = appRepository.observeByFilter(requestId)
  val liveData2 = liveData
  val result = executeUseCase(flow, false)
  liveData2.postValue(result)
}
