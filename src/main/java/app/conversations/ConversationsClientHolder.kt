package app.conversations

/** The name the home screen uses for the published Conversations client. */
typealias ConversationsClientHolder = helpers.ConversationsSetup
