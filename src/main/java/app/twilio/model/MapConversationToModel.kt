/*
 * Turns an SDK Conversation into a ConversationModel and gives it to a waiting caller by resuming
 * the supplied continuation. It runs as a suspend block that receives a coroutine scope but does
 * not use it. The last-message text, media flag and unread count are read first. A synchronization
 * check then decides whether the remaining fields come from the conversation or from placeholders.
 */
package app.twilio.model

import com.twilio.conversations.Conversation
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class MapConversationToModel(
    private val conversation: Conversation,
    private val continuation: CancellableContinuation<ConversationModel>,
    private val conversationName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (lastMessageText, hasMedia) = fetchLastMessage(conversation)

        val unreadCount = fetchUnreadCount(conversation)
        val synced = isFullySynchronized(conversation)

        val lastMessageDate = if (synced) {
            // When synced, the creation date is used if the conversation has no last-message date.
            conversation.lastMessageDate ?: conversation.dateCreatedAsDate
        } else {
            // An unsynchronized conversation gets the current time, an empty name, read index 0
            // and no participants.
            Date()
        }

        val friendlyName = if (synced) conversation.friendlyName else ""
        val lastReadIndex = if (synced) conversation.lastReadMessageIndex else 0L

        val participants = if (synced) {
            conversation.participantsList.map { it.toParticipantModel() }
        } else {
            emptyList()
        }

        // Hands the mapped model back to the suspended caller.
        continuation.resume(
            ConversationModel(
                conversation.sid.orEmpty(),
                conversationName,
                unreadCount,
                hasMedia,
                lastMessageText,
                lastMessageDate,
                friendlyName,
                lastReadIndex,
                participants
            )
        )
    }
}
