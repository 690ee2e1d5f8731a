/*
 * Shows the conversations of the current number and lets the user open one, start one, or switch
 * to another number. initViews wires the click listeners and starts loading contacts, own numbers
 * and lookup data, reading contacts and numbers from sharedPreferences when they are stored there.
 * initObservers sends each LiveData update to ConversationsObserver with a kind number. A token
 * from the view model leads to connectClient, which attaches clientListener to the conversations
 * client, and onDestroy detaches it. Loaded lists reach showConversations, which either shows the
 * empty state or hands the list to ConversationsListSetup.
 */
package app.messages

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import io.n2go.app.base.BaseFragment
import app.binding.FragmentConversationsBinding
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.home.messages.MessagesActivity
import io.n2go.app.features.home.messages.SelectContactActivity
import io.n2go.domain.requests.CreateConversationRequest
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.home.actions.HomeTab
import app.conversations.ResultWithError
import app.conversations.awaitClientListener
import app.twilio.model.ConversationModel
import io.n2go.domain.models.ContactModel
import g8.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConversationsFragment : BaseFragment<ConversationsViewModel>(LayoutRes.fragment_conversations),
    View.OnClickListener {

    override val binding by viewBinding(ConversationsBindingFactory)
    /**
     * Resolved on first use through Koin's viewModel delegate.
     */
    override val vm by lazy { viewModel<ConversationsViewModel>().value }

    /** The shown conversations, sorted; ConversationsListSetup sets it. */
    @JvmField
    var conversations: List<ConversationModel>? = null
    var contacts: List<Any>? = null
    @JvmField
    var conversationsAdapter: ConversationsAdapter? = null
    /** The loaded contacts by their number. */
    @JvmField
    var lastMessages = emptyMap<String, ContactModel>()
    /** The conversations of the current number that loadConversation keeps up to date. */
    var listConversations: MutableList<ConversationModel> = ArrayList()
    /**
     * Copied from initialMessage in initViews when a conversation is created for that text.
     */
    var pendingMessage: String? = null
    /**
     * Assigned only by connectClient, so onDestroy checks isInitialized before using it.
     */
    lateinit var conversationsClient: ConversationsClient

    private val clientListener = ChatClientListener(this)
    /**
     * Must be set before initViews runs: a non-empty value shows the loading message and creates a
     * conversation with this text.
     */
    var initialMessage = ""

    override fun initObservers() {
        // Each new token launches a separate connectClient in the fragment's lifecycleScope.
        vm.conversationsToken.observe(this) { lifecycleScope.launch { connectClient(it) } }
        // The second ConversationsObserver argument selects the handler: one kind, from 1 to 6,
        // for each observed source.
        vm.myNumbers.observe(this) { ConversationsObserver(this, 1)(it) }
        SelectCurrentNumberActivity.currentNumberChanged.observe(this) { ConversationsObserver(this, 2)(it) }
        SelectContactActivity.selectedContact.observe(this) { ConversationsObserver(this, 3)(it) }
        vm.lookupResult.observe(this) { ConversationsObserver(this, 4)(it) }
        vm.createConversationResult.observe(this) { ConversationsObserver(this, 5)(it) }
        vm.contactsResult.observe(this) { ConversationsObserver(this, 6)(it) }
    }

    override fun initViews() {
        Analytics.logEvent("MENU_MESSAGES_CONVERSATION")
        HomeActivity.selectedTab.postValue(HomeTab.MESSAGES)
        binding.apply {
            listOf(
                componentMyNumber,
                imgCreateConversation,
                btnSendFirstMessage
            ).forEach { it.setOnClickListener(this@ConversationsFragment) }
        }

        vm.apply {
            // Stored contacts are posted straight to mutableContacts with a null error; the use
            // case runs only when none are stored.
            val contactsFromPrefs = sharedPreferences.getLisContacts()
            if (contactsFromPrefs != null) {
                mutableContacts.postValue(ResultWithError(contactsFromPrefs, null))
            } else {
                launchOnUI { UseCaseLiveDataCoroutine() }
            }
        }

        sharedPreferences.getUser()?.let { user ->
            vm.apply {
                // Numbers follow the same pattern and are fetched by userId only when none are
                // stored; with no stored user nothing loads.
                if (sharedPreferences.listMyNumbers != null) {
                    mutableCoins.postValue(ResultWithError(sharedPreferences.listMyNumbers, null))
                } else {
                    launchOnUI { coins(user.userId) }
                }
            }
        }

        if (initialMessage.isNotEmpty()) {
            binding.customLoadingMessage.setVisibleOnMainThread()
            pendingMessage = initialMessage
            loadConversations()
            createConversation(initialMessage)
        }

        sharedPreferences.getCurrentSelectedNumber()?.let {
            // The lookup for the current number runs only when that number has SMS and is active.
            if (it.hasSms() && it.isNumberActive()) {
                val phoneNumber = it.phoneNumber
                vm.apply { launchOnUI { loadMessage(phoneNumber) } }
            }
        }
    }

    fun createConversation(text: String) {
        // Without a selected number, no request is sent and nothing is shown to the user.
        val numberFrom = sharedPreferences.getCurrentSelectedNumber()?.phoneNumber ?: return
        val request = CreateConversationRequest(numberFrom, text)
        vm.apply { launchOnUI { createConversation(request) } }
    }

    override fun onClick(v: View?) {
        when {
            v == binding.componentMyNumber -> {
                appRouter.goToActivityWithExtras(
                    SelectCurrentNumberActivity::class.java,
                    arrayOf(
                        "changeCurrentNumberForSMS" to true
                    )
                )
            }

            v == binding.imgCreateConversation || v == binding.btnSendFirstMessage -> {
                if (checkInternetAvailability()) {
                    // The flag stays true when no number is selected, so the contact picker still
                    // opens; only an inactive number shows the alert instead.
                    var selectedContact = true
                    sharedPreferences.getCurrentSelectedNumber()?.let {
                        if (!it.isNumberActive()) {
                            selectedContact = false
                            showAlertDialog(StringIds.io_n2go_app_keypad_selectActiveNumber)
                        }
                    }
                    if (selectedContact) {
                        appRouter.goToActivity(
                            SelectContactActivity::class.java
                        )
                    }
                }
            }
        }
    }

    suspend fun connectClient(token: String) {
        // Suspends in awaitClientListener, then stores the client, adds clientListener, and only
        // after that subscribes the view model with the token.
        val client = SwitchAction.getInstance().getClient()
        conversationsClient = client.awaitClientListener()
        conversationsClient.addListener(clientListener)
        vm.subscribeToConversationClient(token)
    }

    override fun onDestroy() {
        if (::conversationsClient.isInitialized) conversationsClient.removeListener(clientListener)
        super.onDestroy()
    }

    fun showConversations(conversations: List<Any>) {
        binding.progressCircular.setGone()
        // An empty list hides the swipe container and shows the no-messages group, and the refresh
        // listener is never set.
        if (conversations.isEmpty()) {
            binding.groupNoMessages.setVisibleOnMainThread()
            binding.swipeRefreshConversations.setGone()
            return
        }

        binding.swipeRefreshConversations.setOnRefreshListener {
            // The refresh indicator is cleared right after the reload starts, not when the load
            // finishes.
            loadConversations()
            binding.swipeRefreshConversations.isRefreshing = false
        }
        binding.swipeRefreshConversations.setVisibleOnMainThread()
        binding.groupNoMessages.setGone()

        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(
            block = ConversationsListSetup(this, conversations, null) as suspend CoroutineScope.() -> Unit
        )
    }

    @JvmOverloads
    fun refreshConversation(conversation: Conversation? = null, removeConversation: Boolean = false) {
        // launchWhenStarted holds the load until the fragment is at least started; both arguments
        // have defaults, so Java callers get the overloads.
        lifecycleScope.launchWhenStarted {
            loadConversation(
                conversation = conversation,
                removeConversation = removeConversation
            )
        }
    }

    /**
     * Opens the messages screen of a tapped row: [row] holds the row's number (or name) and the
     * contact matched to it, null when none.
     */
    fun openConversation(conversation: ConversationModel, row: Pair<String, ContactModel?>) {
        // The key carries the conversation sid together with the row's number and contact, and is
        // passed under conversationExtra.
        val extra = ConversationParticipantKey(conversation.sid, row.first, row.second)
        appRouter.goToActivityWithExtras(MessagesActivity::class.java, arrayOf(Pair("conversationExtra", extra)))
    }

    fun loadConversations() {
        sharedPreferences.getCurrentSelectedNumber()?.let {
            // The spinner appears only over the empty state and only if it is not already visible;
            // with no current number, nothing happens.
            if (binding.progressCircular.visibility != View.VISIBLE && binding.groupNoMessages.visibility == View.VISIBLE) {
                binding.progressCircular.setVisibleOnMainThread()
            }

            lifecycleScope.launchWhenStarted {
                switchNumber(it)
            }
        }
    }

    companion object
}
