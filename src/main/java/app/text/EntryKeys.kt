package app.text

import app.util.EntryKey

/** This text as a key that ignores case. */
fun String.toEntryKey(): EntryKey = EntryKey(this)
