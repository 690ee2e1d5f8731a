package conversationhelpers

import app.conversations.ConversationCallback
import app.conversations.awaitConversationListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The conversation [sid] of this client; null when the SDK call fails. */
suspend fun ConversationsClient.fetchConversation(sid: String): Conversation? =
    suspendCoroutine { continuation ->
        try {
            getConversation(sid, ConversationCallback(1, coroutines.ContinuationDelegate(continuation)))
        } catch (e: Exception) {
            continuation.resume(null)
        }
    }

/**
 * This conversation once it is fully synchronized (status ALL): at once when it already is,
 * otherwise through the code's own awaitConversationListener, which resumes when the listener
 * reports ALL (or FAILED, with the conversation as it is).
 */
suspend fun Conversation.awaitSynchronization(): Conversation =
    if (synchronizationStatus == Conversation.SynchronizationStatus.ALL) this else awaitConversationListener()
