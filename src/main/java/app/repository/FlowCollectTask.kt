/*
 * Suspend block that fetches the value for key through the repository's ApiServiceImpl and emits
 * it once to the collector.
 */
package app.repository

import app.network.api.ApiServiceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectTask(
	private val repository: SyncRepository,
	private val key: String
) : suspend (FlowCollector<Any?>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Any?>) {
		val s = (repository.apiService as ApiServiceImpl).fetchValue(key)
		collector.emit(s)
	}
}
