package app.repository

import app.network.api.NetworkApiClient
import kotlinx.coroutines.flow.FlowCollector

class CountriesFlow(private val repository: MainRepository) : suspend (FlowCollector<Any?>) -> Unit {

  override suspend fun invoke(collector: FlowCollector<Any?>) {
    // NetworkApiClient.deleteAccount is the GET health check. Emits a single value, the call's
    // result. Nothing is cached.
    val result = (repository.remoteSource as NetworkApiClient).deleteAccount()
    collector.emit(result)
  }
}
