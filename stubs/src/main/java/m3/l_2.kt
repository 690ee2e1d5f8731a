package m3

/**
 * Crashlytics' feature flags (Crashlytics is not served) under the name the code uses: whether
 * reports, ANRs and build ids are collected.
 */
class l_2(
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
)
