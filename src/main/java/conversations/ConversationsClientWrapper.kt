package conversations

import android.content.Context
import app.conversations.createConversation
import com.twilio.conversations.ConversationsClient
import io.n2go.domain.models.NumbersModel
import kotlinx.coroutines.CompletableDeferred

/**
 * Holds the app's one Twilio Conversations client: the client of the selected number, created
 * with that number's Twilio token (NumbersModel.twilioToken). getClient() waits until a client has
 * been created, so callers that ask before the number is set up get the client once it is.
 */
class ConversationsClientWrapper(private val context: Context) {

    /** The number whose client is held or being created; empty when there is none. */
    @Volatile
    var currentPhone: String = ""
        private set

    val phoneNumber: String get() = currentPhone
    val connectedNumber: String get() = currentPhone
    val activeNumber: String get() = currentPhone
    val selectedNumber: String get() = currentPhone

    @Volatile
    private var deferredClient = CompletableDeferred<ConversationsClient>()

    /**
     * Creates and synchronizes the client of [model]'s number and makes it the held one. A client
     * held for another number is shut down first. If creation fails, the number is cleared again
     * and the failure reaches the caller.
     */
    suspend fun createClient(model: NumbersModel) {
        shutdownClient()
        val number = model.phoneNumber
        currentPhone = number
        val client = try {
            createConversation(
                context,
                model.twilioToken.token,
                ConversationsClient.Properties.newBuilder().createProperties()
            )
        } catch (e: Exception) {
            if (currentPhone == number) currentPhone = ""
            throw e
        }
        // A shutdown or another number's setup while this client was created leaves it unused.
        if (currentPhone != number || !deferredClient.complete(client)) client.shutdown()
    }

    suspend fun setupClient(model: NumbersModel) = createClient(model)

    suspend fun connect(model: NumbersModel) = createClient(model)

    suspend fun setNumber(model: NumbersModel) = createClient(model)

    /** The held client; suspends until one has been created. */
    suspend fun getClient(): ConversationsClient = deferredClient.await()

    suspend fun getConversationsClient(): ConversationsClient = getClient()

    /**
     * Shuts the held client down and clears the number. Callers waiting for a client keep
     * waiting for the next one.
     */
    fun shutdownClient() {
        currentPhone = ""
        val held = deferredClient
        if (held.isCompleted) {
            deferredClient = CompletableDeferred()
            held.getCompleted().shutdown()
        }
    }

    fun disconnect() = shutdownClient()

    fun refreshToken() = shutdownClient()

    companion object {
        /** Set by createInstance; null until then. */
        @JvmField
        @Volatile
        var instance: ConversationsClientWrapper? = null

        /** Creates the app-wide wrapper on the first call; later calls return the same one. */
        @JvmStatic
        @Synchronized
        fun createInstance(context: Context): ConversationsClientWrapper =
            instance ?: ConversationsClientWrapper(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun getInstance(): ConversationsClientWrapper =
            instance ?: throw IllegalStateException("call ConversationsClientWrapper.createInstance() first")
    }
}
