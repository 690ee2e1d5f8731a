package x8

/**
 * Crashlytics' session settings (Crashlytics is not served) under the name the code uses: the
 * most custom exception events and complete sessions kept, and the settings version.
 */
class a_2(
    @JvmField val maxCustomExceptionEvents: Int,
    @JvmField val maxCompleteSessionsCount: Int,
    @JvmField val version: Int
)
