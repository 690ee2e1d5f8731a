package app.preferences

class CompletionFlagLambda(
    private val block: suspend (BasePreferences) -> BasePreferences,
) : suspend (BasePreferences) -> BasePreferences {
    // Runs the transform and marks the resulting snapshot as completed.
    override suspend fun invoke(preferences: BasePreferences): BasePreferences {
        // The cast needs the block to return a PreferencesSnapshot; any other result throws
        // ClassCastException.
        val snapshot = block(preferences) as PreferencesSnapshot
        snapshot.completed.set(true)
        return snapshot
    }
}
