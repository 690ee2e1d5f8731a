/*
 * Builds a LookupByIdFlow for requestId, wraps it in FlowWrapper with onFlowStarts, and posts what
 * executeUseCase returns to mutableState3.
 */
package app.recents

import app.callbacks2.FlowWrapper
import app.repository.LookupByIdFlow
import app.repository.N2GoRepository
import io.n2go.data.common.onFlowStarts

public suspend fun ChatViewModel.loadMissedCalls(requestId: String): Unit {
  val liveData = mutableState3
  val appRepository = appRepository as N2GoRepository
  val collector = LookupByIdFlow(appRepository, requestId)
  val flow = FlowWrapper(collector).onFlowStarts()
  val liveData2 = liveData
  // executeUseCase gets only the flow here, with no flag.
  val result = executeUseCase(flow)
  liveData2.postValue(result)
}
