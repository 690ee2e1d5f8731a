package app.messages

import app.binding.MessageItemBinding
import app.helpers.loadImage
import app.twilio.model.MessageModel
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the attached image of the other user once its media URL is known.
 */
class AttachedImageLoader(
    private val adapter: MessagesAdapter,
    private val message: MessageModel,
    private val previousMessage: MessageModel,
    private val binding: MessageItemBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {

        // The index is taken from this message.
        adapter.sendMessage(
            message, message.index

        ).let { url ->

            if (!url.isNullOrEmpty()) {
                // A null or empty URL leaves the image unchanged.
                (binding.primaryView as ImageView).loadImage(url)
            }
        }
    }

}
