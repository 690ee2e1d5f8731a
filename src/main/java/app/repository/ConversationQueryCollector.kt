package app.repository

import app.storage.UserProfile
import app.twilio.model.toMessageModels
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationQueryCollector(
    private val repository: ConversationRepository,
    private val conversationName: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Messages of the conversation (its sid is kept in firstName); a null realm or any
        // exception emits an empty list instead of failing.
        val profiles = try {
            val realm = repository.realmProvider.getRealm()
            val searchResult = realm?.where(UserProfile::class.java)?.equalTo("firstName", conversationName)?.findAll()
            if (searchResult != null) {
                // Unmanaged copies let the mapped models outlive this Realm instance.
                val standaloneCopy = realm.copyFromRealm(searchResult.y())
                standaloneCopy.toMessageModels()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
        collector.emit(profiles)
    }
}
