/*
 * Runs as a coroutine block that gets an image URL from the messages adapter's sendMessage for the
 * message and the item's index. It then loads that URL into the binding's leading view, but only
 * when the URL is non-empty and the view has a context.
 */
package app.messages

import app.binding.MessageImageCurrentUserBinding
import app.helpers.loadImageUrl
import app.helpers.runOnMainThread
import app.twilio.model.MessageModel
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileImageLoader(
    private val repository: MessagesAdapter,
    private val message: MessageModel,
    private val messageItem: MessageModel,
    private val binding: MessageImageCurrentUserBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val url = repository.sendMessage(message, messageItem.index)
        if (!url.isNullOrEmpty()) {
            val imageView = (binding.leadingView as ImageView)
            // Only load while the view still has a context.
            if (imageView.context != null) {
                // The view work goes through runOnMainThread because the suspend call above need
                // not resume on the main thread.
                runOnMainThread { imageView.loadImageUrl(url) }
            }
        }
    }
}
