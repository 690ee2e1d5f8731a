package app.messages

import app.callbacks2.FlowWrapper
import app.repository.ConversationManager
import app.repository.ConversationQueryCollector

/**
 * Suspends for as long as the flow stays active. LiveDataCollector in mode 1 handles each
 * emission.
 */
internal suspend fun ConversationViewModel.MessageSubscriptionCoroutine(jid: String) {
    // The stored messages of conversation jid.
    val flow = FlowWrapper(ConversationQueryCollector(conversationsRepository as ConversationManager, jid))

    flow.collect(LiveDataCollector(this, 1))
}
