/*
 * Emits one value, the result of the client's getNumbersByStatus for the stored regionId, passed
 * through without caching or checking.
 */
package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

class RegionsByCountryFlow(
  private val repository: MainRepository,
  private val regionId: Int
) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    val result = (repository.remoteSource as NetworkApiClient).getNumbersByStatus(regionId)
    collector.emit(result)
  }
}
