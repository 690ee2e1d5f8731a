package app.recents

/**
 * The four lists of the recents screen, in the order of its tabs: all calls, missed calls,
 * voicemails and call recordings.
 */
enum class RecentsFilter {
    ALL,
    MISSED,
    VOICEMAIL,
    RECORDINGS
}
