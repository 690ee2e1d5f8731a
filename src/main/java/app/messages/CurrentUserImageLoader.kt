/*
 * Runs as a coroutine block that asks the messages adapter's sendMessage for a URL, using the
 * message and the item's index, then loads that URL as an image into the binding's leading view.
 */
package app.messages

import app.binding.MessageImageCurrentUserBinding
import app.helpers.loadImageUrl
import app.twilio.model.MessageModel
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CurrentUserImageLoader(
    private val repository: MessagesAdapter,
    private val message: MessageModel,
    private val messageItem: MessageModel,
    private val binding: MessageImageCurrentUserBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val url = repository.sendMessage(message, messageItem.index)
        // A null or empty URL leaves the image view unchanged.
        if (!url.isNullOrEmpty()) {
            (binding.leadingView as ImageView).loadImageUrl(url)
        }
    }
}
