/*
 * Does the same user-key lookup as loadById, but passes the caller's subscribe flag to
 * executeUseCase and posts the result to mutableState2.
 */
package app.recents

import app.repository.N2GoRepository

public suspend fun ChatViewModel.loadFlagged(requestId: String, subscribe: Boolean): Unit {
  val liveData = mutableState2
  val appRepository = appRepository as N2GoRepository
  val flow = appRepository.observeByUserKey(requestId)
  val liveData2 = liveData
  val result = executeUseCase(flow, subscribe)
  liveData2.postValue(result)
}
