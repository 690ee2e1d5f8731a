/*
 * Follows the same LookupByIdFlow path as loadMissedCalls, but passes false to executeUseCase and
 * posts the result to mutableState10.
 */
package app.recents

import app.callbacks2.FlowWrapper
import app.repository.LookupByIdFlow
import app.repository.N2GoRepository
import io.n2go.data.common.onFlowStarts

public suspend fun ChatViewModel.loadVoicemail(requestId: String): Unit {
  val liveData = mutableState10
  val appRepository = appRepository as N2GoRepository
  val collector = LookupByIdFlow(appRepository, requestId)
  val flow = FlowWrapper(collector).onFlowStarts()
  val liveData2 = liveData
  val result = executeUseCase(flow, false)
  liveData2.postValue(result)
}
