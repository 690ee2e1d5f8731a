package app.messages

import app.twilio.model.MessageModel

/**
 * One row of the chat list: a message, or a date header (date set, no message), or the other
 * side's typing indicator (isTyping).
 */
class MessageItem(
    @JvmField val message: MessageModel?,
    @JvmField val date: String?,
    @JvmField val isTyping: Boolean
)
