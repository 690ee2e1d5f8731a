/*
 * Builds a StringKeyCollector for the query, wraps it in FlowWrapper with onFlowStarts, runs it
 * through executeUseCase with false, and posts the result to mutableState8.
 */
package app.recents

import app.callbacks2.FlowWrapper
import app.repository.N2GoRepository
import app.repository.StringKeyCollector
import io.n2go.data.common.onFlowStarts

public suspend fun ChatViewModel.loadNumbersByQuery(query: String): Unit {
  val liveData = mutableState8
  val appRepository = appRepository as N2GoRepository
  val collector = StringKeyCollector(appRepository, query)
  val flow = FlowWrapper(collector).onFlowStarts()
  val liveData2 = liveData
  val result = executeUseCase(flow, false)
  liveData2.postValue(result)
}
