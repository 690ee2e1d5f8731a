package app.helpers

/**
 * A duration split by Int.toTimeParts(): whole hours, then minutes and seconds as two-digit
 * strings. The Java adapters read the fields directly.
 */
data class DurationParts(
    @JvmField val hours: Int,
    @JvmField val minutes: String,
    @JvmField val seconds: String
)
