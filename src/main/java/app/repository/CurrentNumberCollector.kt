/*
 * Queries Realm for ConversationRecord rows whose currentNumber equals myId, detaches them with
 * copyFromRealm, maps them to conversation models and emits that list once.
 */
package app.repository

import app.storage.ConversationRecord
import app.twilio.model.toConversationModels
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentNumberCollector(
    private val repository: ConversationRepository,
    private val myId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val topics = try {
            val realm = repository.realmProvider.getRealm()
            val subscriptions = realm?.where(ConversationRecord::class.java)?.equalTo("currentNumber", myId)?.findAll()
            // A null realm ends the safe-call chain early and leaves subscriptions null, so this
            // branch yields an empty list.
            if (subscriptions != null) {
                val entities = realm.copyFromRealm(subscriptions.y())
                entities.toConversationModels()
            } else {
                emptyList()
            }
        } catch(e: Exception) {
            // Any exception from querying or mapping is swallowed, so collectors get an empty list
            // instead of a failure.
            emptyList()
        }
        
        collector.emit(topics)
    }
}
