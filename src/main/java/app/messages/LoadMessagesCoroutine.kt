package app.messages

import app.repository.ConversationManager
import app.repository.MessageSyncJob
import com.twilio.conversations.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the messages a conversation screen has loaded: the same write as the repository's own
 * MessageSyncJob, through the view model's conversations repository. [completion] is the unused
 * continuation slot its callers pass as null.
 */
class LoadMessagesCoroutine(
    private val vm: ConversationViewModel,
    private val messages: List<Message>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MessageSyncJob(vm.conversationsRepository as ConversationManager, messages).invoke(scope)
    }
}
