package app.messages

import app.conversations.ResultWithError
import app.repository.ConversationRepository
import app.storage.UserProfile
import app.twilio.model.toMessageModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import messaging.SidTransaction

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
 * Removes the stored messages whose sids are [messageSids], then posts the messages still stored
 * for [conversationSid].
 */
fun ConversationViewModel.deleteMessagesTask(conversationSid: String, messageSids: List<String>) = launchOnUI {
    val realm = (conversationsRepository as ConversationRepository).realmProvider.getRealm() ?: return@launchOnUI
    messageSids.forEach { realm.executeTransaction(SidTransaction(it, 0)) }
    // Stored messages keep their conversation sid in firstName.
    val stored = realm.copyFromRealm(realm.where(UserProfile::class.java).equalTo("firstName", conversationSid).findAll())
    messages.postValue(stored.toMessageModels())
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
