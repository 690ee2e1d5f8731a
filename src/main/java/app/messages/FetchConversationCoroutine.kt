package app.messages

import app.twilio.model.MessageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine block that fetches through the conversations client of [adapter]
 * and resumes [continuation] with the result.
 */
fun fetchConversationMedia(
    continuation: Continuation<Any?>,
    messageModel: MessageModel,
    adapter: MessagesAdapter,
    time: Long
): suspend CoroutineScope.() -> Unit = {
    continuation.resume(messageModel.fetchMediaContentUrl(adapter.conversationsClient, messageModel.conversationSid, time))
}
