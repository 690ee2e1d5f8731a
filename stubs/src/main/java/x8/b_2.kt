package x8

/**
 * Crashlytics' Settings (Crashlytics is not served) under the name the code uses: when they
 * expire, the session settings, the feature flags and the on-demand upload rate, backoff base and
 * backoff step in seconds.
 */
class b_2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val sessionData: a_2,
    @JvmField val featureFlagData: m3.l_2,
    @JvmField val onDemandUploadRatePerMinute: Double,
    @JvmField val onDemandBackoffBase: Double,
    @JvmField val onDemandBackoffStepDurationSeconds: Int
)
