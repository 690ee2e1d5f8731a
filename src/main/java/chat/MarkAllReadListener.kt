package chat

import com.twilio.conversations.CallbackListener

/**
 * Receives the result of marking a conversation's messages read: the count left unread. The
 * messages screen marks everything read while it is shown and shows no count, so the result
 * needs no handling.
 */
class MarkAllReadListener : CallbackListener<Long> {
    override fun onSuccess(result: Long) {}
}
