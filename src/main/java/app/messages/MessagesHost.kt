package app.messages

/** A screen that hosts a chat's attachment list (the messages screen); click handlers check for it. */
interface MessagesHost
