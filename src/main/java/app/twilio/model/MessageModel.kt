/*
 * Holds one chat message's fields for display and can look up a temporary media URL through the
 * conversations client. fetchMediaContentUrl chains three callback-based lookups: the conversation
 * by sid, the message by index, then the media URL. suspendCoroutine turns each lookup into a
 * suspend call. A null from any step ends the chain with null, so callers cannot tell which step
 * failed.
 */
package app.twilio.model

import app.conversations.ConversationCallback
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class MessageModel(
    @JvmField val sid: String,
    @JvmField val conversationSid: String,
    @JvmField val messageBody: String,
    @JvmField val dateCreatedAsDate: Date,
    @JvmField val hasMedia: Boolean,
    @JvmField val participant: ParticipantModel,
    @JvmField val index: Long,
    @JvmField val mediaFileName: String?,
    @JvmField val mediaType: String?,
    @JvmField val mediaSize: Long?,
    @JvmField val mediaFile: String?
) {
    /**
     * Uses the conversationSid argument, which shadows this instance's conversationSid property,
     * rather than that property.
     */
    suspend fun fetchMediaContentUrl(
        client: ConversationsClient,
        conversationSid: String,
        messageIndex: Long
    ): String? {
        val conversation = getConversation(client, conversationSid) ?: return null
        val message = getMessageByIndex(conversation, messageIndex) ?: return null
        return getMediaContentTemporaryUrl(message)
    }

    // Each lookup resumes with null when the SDK call throws.
    private suspend fun getConversation(client: ConversationsClient, conversationSid: String): Conversation? =
        suspendCoroutine { continuation ->
            try {
                // The callback resumes the continuation when the call completes; the catch covers
                // only exceptions thrown synchronously by this call.
                client.getConversation(conversationSid, ConversationCallback(1, coroutines.ContinuationDelegate(continuation)))
            } catch (e: Exception) {
                continuation.resume(null)
            }
        }

    private suspend fun getMessageByIndex(conversation: Conversation, messageIndex: Long): Message? =
        suspendCoroutine { continuation ->
            try {
                conversation.getMessageByIndex(messageIndex, ConversationCallback(3, coroutines.ContinuationDelegate(continuation)))
            } catch (e: Exception) {
                continuation.resume(null)
            }
        }

    private suspend fun getMediaContentTemporaryUrl(message: Message): String? =
        suspendCoroutine { continuation ->
            try {
                message.getMediaContentTemporaryUrl(ConversationCallback(2, coroutines.ContinuationDelegate(continuation)))
            } catch (e: Exception) {
                continuation.resume(null)
            }
        }
}
