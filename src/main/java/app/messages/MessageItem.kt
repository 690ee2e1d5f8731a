package app.messages

import app.twilio.model.MessageModel

/**
 * One row of the chat list: a message, or a date header (date set, no message), or the other
 * side's typing indicator (isTyping). Equal when all three fields are, so a row can be removed by
 * value.
 */
data class MessageItem(
    @JvmField val message: MessageModel?,
    @JvmField val date: String?,
    @JvmField val isTyping: Boolean
)
