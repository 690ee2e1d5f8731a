package app.messages

import app.repository.ConversationRepository
import app.storage.ConversationRecord

/**
 * Deletes a conversation from the repository's local store.
 */
internal class ConversationRemover(
    private val owner: ConversationsViewModel,
    private val sid: String
) {

    suspend fun remove() {
        // Deletion is keyed only by the sid given at construction.
        val realm = (owner.conversationsRepository as ConversationRepository).realmProvider.getRealm()
        realm?.executeTransaction {
            it.where(ConversationRecord::class.java).equalTo("sid", sid).findAll().deleteAllFromRealm()
        }
    }

}
