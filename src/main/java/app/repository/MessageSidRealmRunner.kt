/*
 * Suspending block that builds a SidTransaction from the message's sid and zero and passes it to
 * h0 on the repository's realm.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope
import com.twilio.conversations.Message
import messaging.SidTransaction

internal class MessageSidRealmRunner(private val manager: ConversationRepository, private val message: Message) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sid = message.sid
        // Nothing happens when getRealm returns null.
        manager.realmProvider.getRealm()?.h0(SidTransaction(sid, 0))
    }
}
