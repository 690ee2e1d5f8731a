package app.messages

/** The name the chat list's Kotlin code uses for one row, [MessagesAdapterModel]. */
typealias MessageItem = MessagesAdapterModel
