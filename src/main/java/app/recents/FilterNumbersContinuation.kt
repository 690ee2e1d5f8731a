/*
 * Builds a ListCollector for the given numbers, wraps it in FlowWrapper and onFlowStarts, runs
 * that flow through executeUseCase with false, and posts the result to mutableState6.
 */
package app.recents

import app.callbacks2.FlowWrapper
import app.repository.ListCollector
import app.repository.N2GoRepository
import io.n2go.data.common.onFlowStarts

public suspend fun ChatViewModel.filterNumbers(numbers: List<String>): Unit {
  val liveData = mutableState6
  // The cast throws ClassCastException if appRepository is not an N2GoRepository.
  val appRepository = appRepository as N2GoRepository
  val collector = ListCollector(appRepository, numbers)
  val flow = FlowWrapper(collector).onFlowStarts()
  val liveData2 = liveData
  val result = executeUseCase(flow, false)
  liveData2.postValue(result)
}
