/*
 * Converts a business-hours payload with nullable fields for seven numbered days into a
 * BusinessHoursModel with no nulls. Each day has a status flag plus start and end time strings,
 * and mapToDomainModel fills in any missing value with a fixed default.
 */
package io.n2go.data.response

import io.n2go.domain.models.BusinessHoursModel

data class BusinessHoursResponse(
    val day1Status: Boolean?,
    val day2Status: Boolean?,
    val day3Status: Boolean?,
    val day4Status: Boolean?,
    val day5Status: Boolean?,
    val day6Status: Boolean?,
    val day7Status: Boolean?,
    val day1StartTime: String?,
    val day2StartTime: String?,
    val day3StartTime: String?,
    val day4StartTime: String?,
    val day5StartTime: String?,
    val day6StartTime: String?,
    val day7StartTime: String?,
    val day1EndTime: String?,
    val day2EndTime: String?,
    val day3EndTime: String?,
    val day4EndTime: String?,
    val day5EndTime: String?,
    val day6EndTime: String?,
    val day7EndTime: String?
) {
    fun mapToDomainModel(): BusinessHoursModel {
        // Arguments are positional, so their order must match the BusinessHoursModel constructor:
        // seven statuses, then seven start times, then seven end times. For example, day3Status
        // null with day3StartTime "09:00" yields false and "09:00".
        return BusinessHoursModel(
            day1Status ?: false,
            day2Status ?: false,
            day3Status ?: false,
            day4Status ?: false,
            day5Status ?: false,
            day6Status ?: false,
            day7Status ?: false,
            day1StartTime ?: "00",
            day2StartTime ?: "00",
            day3StartTime ?: "00",
            day4StartTime ?: "00",
            day5StartTime ?: "00",
            day6StartTime ?: "00",
            day7StartTime ?: "00",
            day1EndTime ?: "00",
            day2EndTime ?: "00",
            day3EndTime ?: "00",
            day4EndTime ?: "00",
            day5EndTime ?: "00",
            day6EndTime ?: "00",
            day7EndTime ?: "00",
        )
    }
}
