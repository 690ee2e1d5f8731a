/*
 * Sends the request through the network client's updateNumberStatus and emits that single result
 * to the collector as received, with nothing written to the local store.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.requests.UpdateNumberStatusRequest
import kotlinx.coroutines.flow.FlowCollector

class UpdateNumberStatusFlow(
  private val repository: MainRepository,
  private val request: UpdateNumberStatusRequest
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    val result = (repository.remoteSource as NetworkApiClient).updateNumberStatus(request)
    collector.emit(result)
  }
}
