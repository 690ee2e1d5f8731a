/*
 * Observes the repository by user key for requestId, runs that flow through executeUseCase with
 * false, and posts the result to mutableState9.
 */
package app.recents

import app.repository.N2GoRepository

public suspend fun ChatViewModel.loadById(requestId: String): Unit {
  val liveData = mutableState9
  val appRepository = appRepository as N2GoRepository
  val flow = appRepository.observeByUserKey(requestId)
  val liveData2 = liveData
  val result = executeUseCase(flow, false)
  liveData2.postValue(result)
}
