package app.messages

import app.repository.ConversationRepository

/*
 * The work behind ConversationViewModel's messages-screen members, run in the view model's scope.
 */

/** Posts the stored messages of conversation [sid] to the screen's list, then listens to its events. */
fun ConversationViewModel.initConversationTask(sid: String) = launchOnUI {
    MessageSubscriptionCoroutine(sid)
    conversationsRepository.listenConversation(sid)
}

/** Posts the coin balance result of [userId] to settings, with no loader shown. */
fun ConversationViewModel.loadSettingsTask(userId: Int, forceRefresh: Boolean) = launchOnUI {
    ParameterizedLiveDataLoader(this@loadSettingsTask, userId, forceRefresh).invokeSuspend()
}

/** Has the repository load and store the latest messages of conversation [sid]. */
fun ConversationViewModel.startMessageLoadTask(sid: String) = launchOnUI {
    (conversationsRepository as ConversationRepository).loadLastMessages(sid)
}

/**
 * Asks the backend to delete the messages [messageSids] of [conversationSid]; the result goes to
 * sms. The conversation then reports each deletion, which takes the message out of the screen's
 * list and out of the store.
 */
fun ConversationViewModel.deleteMessagesTask(conversationSid: String, messageSids: List<String>) = launchOnUI {
    FlowLiveDataLoader(this@deleteMessagesTask, conversationSid, messageSids).invokeSuspend()
}

/** Posts the numbers of user [userId] to mutableCoins, observed as myNumbers. */
suspend fun ConversationViewModel.coins(userId: Int) {
    mutableCoins.postValue(executeUseCase(appRepository.getMyNumbers(userId), false))
}
