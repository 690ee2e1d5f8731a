package app.numbers

/** The session flags, under the name this package uses. */
typealias ContactSyncFlags = sync.ContactSyncFlags
