/*
 * Builds a PairKeyCollector from start and end, wraps it in FlowWrapper with onFlowStarts, runs it
 * through executeUseCase with false, and posts the result to mutableState7.
 */
package app.recents

import app.callbacks2.FlowWrapper
import app.repository.N2GoRepository
import app.repository.PairKeyCollector
import io.n2go.data.common.onFlowStarts

public suspend fun ChatViewModel.loadRecordsBetween(start: String, end: String): Unit {
  val liveData = mutableState7
  val appRepository = appRepository as N2GoRepository
  val collector = PairKeyCollector(appRepository, start, end)
  val flow = FlowWrapper(collector).onFlowStarts()
  val liveData2 = liveData
  val result = executeUseCase(flow, false)
  liveData2.postValue(result)
}
