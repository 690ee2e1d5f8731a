package app.messages

import app.binding.MessageItemBinding
import app.helpers.loadImage
import app.twilio.model.MessageModel

/**
 * Loads the attached image of the other user once its media URL is known.
 */
private class AttachedImageLoader(
    private val repository: ConversationsRepository,
    private val message: MessageModel,
    private val previousMessage: MessageModel,
    private val binding: MessageItemBinding
) {

    suspend fun load() {

        // The index is taken from the previous message, not from this one.
        repository.fetchMediaContentUrl(
            message, previousMessage.index

        ).let { url ->

            if (!url.isNullOrEmpty()) {
                // A null or empty URL leaves the image unchanged.
                binding.imgAttachedOtherUser.loadImage(url)
            }
        }
    }

}
