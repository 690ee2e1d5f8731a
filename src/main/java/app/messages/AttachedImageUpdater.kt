package app.messages

import app.binding.MessageItemBinding
import app.helpers.loadImage
import app.helpers.runOnMainThread
import app.twilio.model.MessageModel
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the attached image of the other user on the main thread once its media URL is known.
 */
class AttachedImageUpdater(
    private val adapter: MessagesAdapter,
    private val message: MessageModel,
    private val previous: MessageModel,
    private val binding: MessageItemBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {

        // The index is taken from this message.
        adapter.sendMessage(
            message, message.index

        ).let { url ->

            if (!url.isNullOrEmpty()) {
                val imageView = (binding.primaryView as ImageView)
                // Skip views that are no longer attached to a context
                if (imageView.context != null) {
                    // loadImage is posted to the main thread because update may run on another
                    // thread.
                    runOnMainThread { imageView.loadImage(url) }
                }
            }
        }
    }

}
