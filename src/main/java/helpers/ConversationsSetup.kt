package helpers

import com.twilio.conversations.ConversationsClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * The Conversations client that the screens of a conversation use: the number-setup code
 * publishes each client it creates here, and readers await it (chat.conversationsClientDeferred).
 * A later client replaces the one published before.
 */
object ConversationsSetup {

    @Volatile
    private var published = CompletableDeferred<ConversationsClient>()

    @JvmStatic
    @Synchronized
    fun register(client: ConversationsClient) {
        if (!published.complete(client)) published = CompletableDeferred(client)
    }

    @JvmStatic
    fun setClient(client: ConversationsClient) = register(client)

    /** Completes with the published client, at once when one has been published. */
    @JvmStatic
    fun clientDeferred(): Deferred<ConversationsClient> = published
}
