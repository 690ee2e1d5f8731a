package chat

import com.twilio.conversations.ConversationsClient
import helpers.ConversationsSetup
import kotlinx.coroutines.Deferred

/** The published Conversations client, as the messages screen awaits it. */
fun conversationsClientDeferred(): Deferred<ConversationsClient> = ConversationsSetup.clientDeferred()
