/*
 * Wraps callback-based conversations client calls as suspend functions, each suspending until a
 * callback or listener resumes its continuation. Client creation makes a second wait on a client
 * listener before it hands back the client. The conversation helper attaches a listener and
 * suspends until the listener completes a deferred.
 */
@file:JvmName("ConversationsHelper")

package app.conversations

import android.content.Context
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.b_2
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The client from the creation callback reaches the caller only after awaitClientListener also
 * resumes.
 */
suspend fun createConversation(
    context: Context,
    token: String,
    createClientProperies: ConversationsClient.Properties
) = suspendCoroutine<ConversationsClient> { continuation ->
    b_2.a(
        context,
        token,
        createClientProperies,
        ConversationsClientCallback(coroutines.ContinuationDelegate(continuation))
    )
}.also { it.awaitClientListener() }

suspend fun getConversation(
    conversationsClient: ConversationsClient,
    sid: String
)  = suspendCoroutine<Conversation> { continuation ->
        conversationsClient.getConversation(
            sid,
            ConversationCallback(0, coroutines.ContinuationDelegate(continuation))
        )
    }

// Suspends until the attached listener signals completion, then detaches it.
suspend fun Conversation.awaitConversationListener(): Conversation {
    val completion = CompletableDeferred<Unit>()
    val conversationListener = ConversationListenerAdapter(completion)
    this.addListener(conversationListener)
    try {
        completion.await()
    } finally {
        this.removeListener(conversationListener)
    }
    return this
}

/**
 * This only registers the listener, which gets both the continuation and this client and must
 * resume it.
 */
suspend fun ConversationsClient.awaitClientListener() = suspendCancellableCoroutine<ConversationsClient> { continuation ->
    val listener = SyncCompletionListener(continuation, this)
    this.addListener(listener)
}
