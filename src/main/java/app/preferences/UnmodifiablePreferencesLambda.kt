package app.preferences

import java.util.Collections

class UnmodifiablePreferencesLambda(
    private val block: suspend (PreferencesSnapshot) -> Unit,
) : suspend (BasePreferences) -> BasePreferences {
    // Copies the current preferences into a new snapshot and hands it to the block.
    override suspend fun invoke(preferences: BasePreferences): BasePreferences {
        // The input must be a PreferencesSnapshot, or the cast throws.
        val base = preferences as PreferencesSnapshot
        val map = Collections.unmodifiableMap(base.preferences)
        // toMutableMap copies the entries, so the block's edits never reach the input map; the new
        // snapshot starts not completed.
        val immutablePreferences = PreferencesSnapshot(
            preferences = map.toMutableMap(),
            false
        )
        block(immutablePreferences)
        return immutablePreferences
    }
}
