/*
 * Suspend block that fetches a value for the two keys in one ApiServiceImpl call and emits that
 * result once to the collector.
 */
package app.repository

import app.network.api.ApiServiceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class PairFlowCollectTask(
	private val repository: SyncRepository,
	private val firstKey: String,
	private val secondKey: String
) : suspend (FlowCollector<Any?>) -> Unit {

	override suspend fun invoke(collector: FlowCollector<Any?>) {
		val value = (repository.apiService as ApiServiceImpl).fetchValues(firstKey, secondKey)
		collector.emit(value)
	}
}
