/*
 * Converts the given Twilio messages to message entities and hands them to the owner's repository
 * realm in one RealmTransaction.
 */
package app.messages

import app.data.RealmTransaction
import app.repository.ConversationsRepositoryImpl
import app.twilio.model.toMessageEntity
import com.twilio.conversations.Message

/**
 * Maps the Twilio messages and writes them in a Realm transaction.
 */
private class MessageListSaver(
    private val owner: ConversationsViewModel,
    private val messages: List<Message>
) {

    suspend fun save() {

        val repository = owner.conversationsRepository

        // When getRealm() returns null, the safe call below skips the write.
        val list = ArrayList(
            messages.map { it.toMessageEntity() })

        (repository as ConversationsRepositoryImpl).realmProvider.getRealm()
            ?.h0(RealmTransaction(4, list))
    }

}
