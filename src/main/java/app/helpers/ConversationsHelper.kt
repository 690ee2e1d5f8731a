package app.helpers

/** The name the current-number screen uses for the published Conversations client. */
typealias ConversationsHelper = helpers.ConversationsSetup
