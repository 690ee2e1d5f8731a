package app.messages

import app.repository.ConversationRepository
import app.storage.ConversationRecord

/**
 * Deletes a conversation on the backend (the client then reports it deleted) and from the
 * repository's local store.
 */
internal class ConversationRemover(
    private val owner: ConversationsViewModel,
    private val sid: String
) {

    suspend fun remove() {
        // Deletion is keyed only by the sid given at construction.
        val repository = owner.conversationsRepository as ConversationRepository
        // deleteCall sends DELETE message/conversation/{sid}.
        repository.apiService.deleteCall(sid)
        val realm = repository.realmProvider.getRealm()
        realm?.executeTransaction {
            it.where(ConversationRecord::class.java).equalTo("sid", sid).findAll().deleteAllFromRealm()
        }
    }

}
