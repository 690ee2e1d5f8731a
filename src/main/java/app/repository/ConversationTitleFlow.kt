/*
 * Emits cached country models as a SuccessResult when Realm holds at least ten records with a
 * non-empty name, and otherwise emits whatever repository.refreshCountries returns.
 */
package app.repository

import app.conversations.SuccessResult
import app.storage.CountryRecord
import kotlinx.coroutines.flow.FlowCollector

class ConversationTitleFlow(private val repository: SyncRepository) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val cached = loadCachedCountries()
        // With nine cached countries, for example, the check fails and a refresh runs.
        if (cached.isNotEmpty() && cached.size >= 10) {
            collector.emit(SuccessResult(cached))
            return
        }
        collector.emit(repository.refreshCountries())
    }

    private fun loadCachedCountries(): List<Any?> {
        var result: List<Any?>? = null
        try {
            repository.realmProvider.getRealm()?.let { realm ->
                result = realm.u0(CountryRecord::class.java)
                    .b()
                    .y()
                    .filter { it.countryName != "" }
                    .map { it.toModel() }
            }
        } catch (e: Exception) {
            // intentionally swallowed error
        }

        // A null Realm or any read error leaves result null, which gives an empty list and forces
        // the refresh path.
        return result ?: emptyList()
    }
}
