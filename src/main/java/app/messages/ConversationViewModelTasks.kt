package app.messages

import app.conversations.ResultWithError
import app.repository.ConversationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The work behind ConversationViewModel's messages-screen members, run in the view model's scope.
 */

/** Listens to the events of conversation [sid], then tells the screen the conversation is ready. */
fun ConversationViewModel.initConversationTask(sid: String) = launchOnUI {
    conversationsRepository.listenConversation(sid)
    state.postValue(true)
}

/** Posts the coin balance result of [userId] to settings, with no loader shown. */
fun ConversationViewModel.loadSettingsTask(userId: Int, forceRefresh: Boolean) = launchOnUI {
    settings.postValue(executeUseCase(appRepository.getUserCoins(userId, forceRefresh), false))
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

/** The contacts loaded from the backend, emitted once as a result wrapped by executeUseCase. */
val ConversationViewModel.contactsFlow: Flow<ResultWithError<Any?>>
    get() = flow { emit(executeUseCase(appRepository.observeCountries(), false)) }

/** Posts the numbers of user [userId] to mutableCoins, observed as myNumbers. */
suspend fun ConversationViewModel.coins(userId: Int) {
    mutableCoins.postValue(executeUseCase(appRepository.getMyNumbers(userId), false))
}

/** Posts the lookup of [phone] to lookupResult, whose observer shows any error. */
suspend fun ConversationViewModel.checkValueSms(phone: String) {
    lookupResult.postValue(executeUseCase(conversationsRepository.getLookupByString(phone), false))
}
