package chat

/** The screen a chat list (MessagesAdapter) reports to; the messages screen is one. */
interface MessageClickListener
