package app.repository

import com.twilio.conversations.Message
import mapper.toMessageEntity
import messaging.ListWriteTransaction

fun messageSync(invoke: ConversationManager, it: List<Message>) {
    val list = it.map { it.toMessageEntity() }
    // Entities are mapped first; with no realm, the safe call writes nothing.
    invoke.realmProvider.getRealm()?.h0(ListWriteTransaction(4, list))
}
