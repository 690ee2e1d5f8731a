package app.switcher

/** The name the current-number screen uses for the client wrapper. */
typealias SwitchActionHolder = conversations.ConversationsClientWrapper
