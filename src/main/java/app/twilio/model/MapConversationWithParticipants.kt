/*
 * Turns an SDK Conversation into a storable ConversationRecord and delivers it by resuming the
 * caller's continuation. It follows the model mapping, except that participants become a RealmList
 * of PostalAddress entities. It runs as a suspend block that receives a coroutine scope but does
 * not use it. The message text, media flag and unread count are read first, and then the
 * synchronization check chooses real values or placeholders.
 */
package app.twilio.model

import app.storage.ConversationRecord
import app.storage.PostalAddress
import com.twilio.conversations.Conversation
import io.realm.RealmList
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class MapConversationWithParticipants(
    private val conversation: Conversation,
    private val continuation: CancellableContinuation<ConversationRecord>,
    private val conversationName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (lastMessageText, hasMedia) = fetchLastMessage(conversation)

        val unreadCount = fetchUnreadCount(conversation)
        val synced = isFullySynchronized(conversation)

        val lastMessageDate = if (synced) {
            conversation.lastMessageDate ?: conversation.dateCreatedAsDate
        } else {
            // An unsynchronized conversation falls back to the current time, an empty name and
            // read index 0.
            Date()
        }

        val friendlyName = if (synced) conversation.friendlyName else ""
        val lastReadIndex = if (synced) conversation.lastReadMessageIndex else 0L

        // The list is always created, so an unsynchronized conversation stores an empty
        // participant list rather than null.
        val participantEntities = RealmList<PostalAddress>().apply {
            if (synced) {
                addAll(conversation.participantsList.map {
                    it.toParticipantEntity()
                })
            }
        }

        // Hands the mapped record back to the suspended caller.
        continuation.resume(
            ConversationRecord(
                conversation.sid.orEmpty(),
                conversationName,
                unreadCount,
                hasMedia,
                lastMessageText,
                lastMessageDate,
                friendlyName,
                lastReadIndex,
                participantEntities
            )
        )
    }
}
