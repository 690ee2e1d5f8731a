/*
 * Bridges a conversations client and a Realm store. Conversations and their last messages are read
 * from the client, turned into ConversationRecord values using the stored access token, and
 * written through Realm write calls. registerClientListener must run first, because it sets the
 * token that processConversation and loadAllConversations need before doing any work. Creation and
 * lookup requests are exposed as flows built from emitter objects that are given this repository.
 */
package app.repository

import messaging.CheckedChangeListener
import messaging.ListWriteTransaction
import messaging.RealmProvider
import app.network.api.ApiClient
import app.network.api.NetworkApiClient
import ce.ConversationsClientWrapper
import com.twilio.conversations.Conversation
import app.messages.MessagesCallback
import app.conversations.getConversation
import app.twilio.model.setFriendlyName
import g8.Analytics
import app.storage.ConversationRecord
import he.ConversationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import app.callbacks2.FlowWrapper
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.CreateConversationRequest
import xb.LaunchContext

class ConversationRepository(
    apiClient: NetworkApiClient,
    realmProvider: RealmProvider,
    twilioClientProvider: ConversationsClientWrapper
) : ConversationsRepository {

    val apiService: ApiClient = apiClient
    val realmProvider: RealmProvider = realmProvider
    private val twilioClientProvider: ConversationsClientWrapper = twilioClientProvider

    /**
     * Coroutines started by startSync run on the default dispatcher, and uncaught failures go to
     * the analytics exception handler.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Analytics.getExceptionHandler())

    /**
     * Stays empty until registerClientListener stores a token; while it is empty,
     * processConversation and loadAllConversations return without doing any work.
     */
    private var accessToken: String = ""

    private val clientListener = ConversationsClientListenerImpl(this)
    private val conversationListener = ConversationListenerImpl(this)

    override fun startSync(block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(LaunchContext(1), block = block)
    }

    suspend fun processConversation(conversation: Conversation) {
        if (accessToken.isEmpty()) return
        val record = conversation.setFriendlyName(accessToken)
        saveMessage(record)
    }

    override suspend fun listenConversation(sid: String) {
        try {
            val client = twilioClientProvider.getClient()
            val conversation = getConversation(client, sid)
            // Any failure in getting the client or conversation, or in adding the listener, is
            // printed and swallowed, so callers cannot tell that it failed.
            conversation.addListener(conversationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun loadAllConversations() {
        if (accessToken.isEmpty()) return
        // Unlike the listen and save methods, this method does not catch failures, so they reach
        // the caller.
        val client = twilioClientProvider.getClient()
        val conversations = client.myConversations
        val conversationRecords = ArrayList<ConversationRecord>()
        for (convo in conversations) {
            conversationRecords.add(convo.setFriendlyName(accessToken))
        }
        saveConversations(conversationRecords)
    }

    fun saveMessage(record: ConversationRecord) {
        try {
            val realm = realmProvider.getRealm()
            realm?.h0(CheckedChangeListener(2, record))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun loadLastMessages(sid: String) {
        try {
            val client = twilioClientProvider.getClient()
            val conversation = getConversation(client, sid)
            // Requests the latest 100 messages; the results arrive asynchronously through a
            // MessagesCallback that holds this repository.
            conversation.getLastMessages(100, MessagesCallback(2, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveConversations(records: List<ConversationRecord>) {
        try {
            val realm = realmProvider.getRealm()
            // A non-empty list and an empty list are sent as different write transactions (kinds 2
            // and 3); if getRealm returns null, nothing is written.
            if (records.isNotEmpty()) {
                realm?.h0(ListWriteTransaction(2, records))
            } else {
                realm?.h0(ListWriteTransaction(3, records))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun registerClientListener(token: String) {
        // The token is assigned before the client is fetched, so it is already set even if
        // getClient then throws.
        accessToken = token
        val client = twilioClientProvider.getClient()
        client.addListener(clientListener)
    }

    override fun createConversation(request: CreateConversationRequest): Flow<Any?> =
        onFlowStarts(FlowWrapper(CreateConversationFlowEmitter(this, request)))

    override fun getLookupByString(key: String): Flow<Any?> = onFlowStarts(FlowWrapper(LookupByStringEmitter(this, key)))
}
