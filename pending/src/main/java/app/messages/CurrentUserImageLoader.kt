package app.messages

import app.binding.MessageImageCurrentUserBinding
import app.helpers.loadImageUrl
import app.twilio.model.MessageModel

class CurrentUserImageLoader(
    private val repository: MessagesAdapter,
    private val message: MessageModel,
    private val messageItem: MessageModel,
    private val binding: MessageImageCurrentUserBinding
) {
    suspend fun invokeSuspend() {
        val url = repository.sendMessage(message, messageItem.index)
        // A null or empty URL skips loading, so the view keeps whatever image it already shows.
        if (!url.isNullOrEmpty()) {
            binding.imgAttachedCurrentUser.loadImageUrl(url)
        }
    }
}
