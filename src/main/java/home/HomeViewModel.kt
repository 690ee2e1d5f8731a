package home

import androidx.lifecycle.MutableLiveData
import app.callbacks2.FlowWrapper
import app.repository.AppRepository
import app.repository.ConversationRepository
import app.repository.SyncRepository
import app.repository.TwilioTokenCollector
import com.google.firebase.messaging.FirebaseMessaging
import coroutine.internal.d0_2
import he.ConversationsRepository
import io.n2go.app.BaseApp
import io.n2go.app.base.BaseViewModel
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.TwilioTokenModel
import messaging.SidTransaction
import sync.ContactSyncFlags

/**
 * The home screen's view model. HomeActivity gets it from ViewModelProvider, so it has no
 * constructor arguments and takes the repositories from Koin, as BaseViewModel does. Each fetch
 * runs the repository's flow without the loading dialog, posts the result to the live data that
 * HomeActivity observes, and on success sets the session flag that keeps loadHomeData from
 * fetching the same data again.
 */
class HomeViewModel : BaseViewModel() {

    private val repository: AppRepository by d0_2.V(AppRepository::class.java)
    private val conversations: ConversationsRepository by d0_2.V(ConversationsRepository::class.java)

    /** The user's coin balance (fetchFirstData). */
    val userData = MutableLiveData<Any?>()
    /** The number the screens work with, chosen from the user's numbers. */
    val currentNumber = MutableLiveData<NumbersModel?>()
    /** The capabilities of the current number; empty when the user has no number. */
    val numberCapability = MutableLiveData<String>()
    val numbersUpdated = MutableLiveData<Any?>()
    val pagesUpdated = MutableLiveData<Any?>()
    val contactsUpdated = MutableLiveData<Any?>()
    val billingUpdated = MutableLiveData<Any?>()
    val messagesData = MutableLiveData<Any?>()
    /** The results that HomeActivityCallback stores: countries (kind 0), the user's numbers (6), contacts. */
    val countries = MutableLiveData<Any?>()
    val myNumbers = MutableLiveData<Any?>()
    val contacts = MutableLiveData<Any?>()

    fun fetchFirstData(userId: Int) {
        launchOnUI {
            userData.postValue(executeUseCase(repository.getBalance(userId, false), false))
        }
    }

    /**
     * The user's numbers (HomeActivityCallback stores them): the current number stays when it is
     * still among them, else the primary one (or the first) becomes current.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchCachedNumbers(userId: Int) {
        launchOnUI {
            val result = executeUseCase(repository.getMyNumbers(userId), false)
            val numbers = result.result as List<NumbersModel>? ?: return@launchOnUI
            ContactSyncFlags.cachedNumbersLoaded = true
            myNumbers.postValue(result)
            val selected = BaseApp.preferences.currentSelectedNumber
            val current = numbers.firstOrNull { it.phoneNumber == selected?.phoneNumber }
                ?: numbers.firstOrNull { it.primary } ?: numbers.firstOrNull()
            numberCapability.postValue(current?.capabilities ?: "")
            if (current != null && current.phoneNumber != selected?.phoneNumber) {
                currentNumber.postValue(current)
            }
            numbersUpdated.postValue(numbers)
        }
    }

    /** The countries with their numbers (HomeActivityCallback keeps them in the preferences). */
    fun fetchNumbers() {
        launchOnUI {
            val result = executeUseCase(repository.observeUserNumbers(), false)
            if (result.result != null) ContactSyncFlags.numbersLoaded = true
            countries.postValue(result)
        }
    }

    /** The user's contacts, each page of the contacts screen reads them. */
    fun fetchCachedPages(userId: Int) {
        launchOnUI {
            if (loadContacts(pagesUpdated)) ContactSyncFlags.cachedPagesLoaded = true
        }
    }

    fun observePages() {
        launchOnUI {
            if (loadContacts(pagesUpdated)) ContactSyncFlags.pagesObserved = true
        }
    }

    fun fetchPages(phoneNumber: String) {
        launchOnUI {
            if (loadContacts(pagesUpdated)) ContactSyncFlags.pagesLoaded = true
        }
    }

    fun observeCachedContacts() {
        launchOnUI {
            if (loadContacts(contactsUpdated)) ContactSyncFlags.cachedContactsObserved = true
        }
    }

    /** Fetches the contacts, posts the result to [contacts] (to be stored) and the list to [target]. */
    private suspend fun loadContacts(target: MutableLiveData<Any?>): Boolean {
        val result = executeUseCase(repository.observeCountries(), false)
        contacts.postValue(result)
        target.postValue(result.result ?: return false)
        return true
    }

    /** Loads the conversations of the Conversations client into the local store. */
    fun fetchNumberMessages(phoneNumber: String) {
        launchOnUI {
            (conversations as ConversationRepository).loadAllConversations()
            ContactSyncFlags.messagesLoaded = true
            messagesData.postValue(phoneNumber)
        }
    }

    /** The subscription of the current number. */
    fun fetchCurrentBillingPlan() {
        val number = BaseApp.preferences.currentSelectedNumber ?: return
        launchOnUI {
            billingUpdated.postValue(executeUseCase(repository.getSubscription(number.phoneNumber), false))
        }
    }

    /**
     * Registers this device for incoming calls: the user's Twilio access token with the Firebase
     * token (the reverse of removeListenerForCalls).
     */
    suspend fun saveToken(phoneNumber: String) {
        val userId = BaseApp.preferences.user?.userId ?: return
        val tokenUseCase = onFlowStarts(FlowWrapper(TwilioTokenCollector(repository as SyncRepository, userId)))
        val accessToken = (executeUseCase(tokenUseCase, false).result as TwilioTokenModel?)?.token
        accessToken?.let {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(SidTransaction(it, 0))
        }
    }
}
