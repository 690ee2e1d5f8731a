/*
 * Collecting this block casts the repository's remote source to NetworkApiClient, calls
 * updateBusinessHours with the stored name and hours, and emits that result once.
 */
package app.repository

import app.network.api.NetworkApiClient
import io.n2go.domain.models.BusinessHoursModel
import kotlinx.coroutines.flow.FlowCollector

class BusinessHoursFlow(
    private val repository: SyncRepository,
    private val name: String,
    private val hours: BusinessHoursModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val flow = (repository.remoteSource as NetworkApiClient).updateBusinessHours(name, hours)
        collector.emit(flow)
    }
}
