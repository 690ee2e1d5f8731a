package app.messages

/**
 * Suspends for as long as the flow stays active. ConversationCollector in mode 1 handles each
 * emission.
 */
internal suspend fun ConversationViewModel.MessageSubscriptionCoroutine(jid: String) {
    val flow = conversationsRepository.oneForOneMessages(jid)

    flow.collect(ConversationCollector(this, 1))
}
