/*
 * Reads locally stored RegionRecord entries for a country, converts them to RegionModel, and falls
 * back to the repository's refreshRegions when none match.
 */
package app.repository

import app.conversations.SuccessResult
import app.storage.RegionRecord
import io.n2go.domain.models.RegionModel
import kotlinx.coroutines.flow.FlowCollector

internal class RegionsByCountryEmitter(private val repository: N2GoRepository, private val countryId: Int) : suspend (FlowCollector<Any?>) -> Unit {
    // Emits the cached regions of the country when there are any, otherwise fetches them.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val realm = repository.realmProvider
        val emptyList = emptyList<RegionModel>()
        // Any exception from the local query yields an empty list, so control falls through to
        // refreshRegions.
        val cachedRegions: List<RegionModel> = try {
            val modelResults = realm.getRealm()
                ?.where(RegionRecord::class.java)
                ?.equalTo("countryId", countryId)
                ?.b()
                ?.y()
            // A null realm or query result also yields the empty list.
            modelResults?.map { item -> item.toModel() } ?: emptyList
        } catch (e: Exception) {
            emptyList
        }
        // Only models whose countryId equals the requested id count.
        val regions = cachedRegions.filter { filterItem -> filterItem.countryId == countryId }
        if (regions.isNotEmpty()) {
            collector.emit(SuccessResult(regions))
        } else {
            collector.emit(repository.refreshRegions(countryId))
        }
    }
}
