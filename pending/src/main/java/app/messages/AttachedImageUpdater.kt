package app.messages

import app.binding.MessageItemBinding
import app.helpers.loadImage
import app.helpers.runOnMainThread
import app.twilio.model.MessageModel

/**
 * Loads the attached image of the other user on the main thread once its media URL is known.
 */
private class AttachedImageUpdater(
    private val repository: ConversationsRepository,
    private val message: MessageModel,
    private val previous: MessageModel,
    private val binding: MessageItemBinding
) {

    suspend fun update() {

        // The index is taken from the previous message, not from this one.
        repository.fetchMediaContentUrl(
            message, previous.index

        ).let { url ->

            if (!url.isNullOrEmpty()) {
                val imageView = binding.imgAttachedOtherUser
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
