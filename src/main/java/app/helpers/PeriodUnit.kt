package app.helpers

/**
 * The unit of an ISO 8601 billing period ("P3D", "P1W", "P1M", "P1Y").
 */
enum class PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
