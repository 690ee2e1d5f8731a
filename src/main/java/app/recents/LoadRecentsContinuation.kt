/*
 * Observes the repository by filter for requestId and posts the result of executeUseCase, called
 * without a flag, to mutableState4.
 */
package app.recents

import app.repository.N2GoRepository

public suspend fun ChatViewModel.loadRecents(requestId: String): Unit {
  val liveData = mutableState4
  val appRepository = appRepository as N2GoRepository
  val flow = appRepository.observeByFilter(requestId)
  val liveData2 = liveData
  val result = executeUseCase(flow)
  liveData2.postValue(result)
}
