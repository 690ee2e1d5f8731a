package app.support

import app.repository.ConversationRepository
import ce.ConversationsClientWrapper
import he.ConversationsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app-wide singletons outside the repositories of repositoryModule: the Twilio Conversations
 * client wrapper and the ConversationRepository over it, which callers inject as
 * ConversationsRepository (BaseViewModel, ConversationViewModel).
 */
val appModule = module {
    single(createdAtStart = true) { ConversationsClientWrapper.createInstance(androidContext()) }
    single { ConversationRepository(get(), get(), get()) } bind ConversationsRepository::class
}
