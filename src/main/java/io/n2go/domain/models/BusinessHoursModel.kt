/*
 * Holds a seven-day schedule as an on/off flag plus a start and end time string for each day, and
 * can copy all 21 values into a UserSettings object or test them against one fixed pattern. Every
 * field is a mutable var, so callers may change a model before converting or checking it.
 * Serializable lets whole instances go through Java serialization.
 */
package io.n2go.domain.models

import app.storage.UserSettings
import java.io.Serializable

data class BusinessHoursModel(
    var day1Status: Boolean = false,
    var day2Status: Boolean = false,
    var day3Status: Boolean = false,
    var day4Status: Boolean = false,
    var day5Status: Boolean = false,
    var day6Status: Boolean = false,
    var day7Status: Boolean = false,
    var day1StartTime: String = "00",
    var day2StartTime: String = "00",
    var day3StartTime: String = "00",
    var day4StartTime: String = "00",
    var day5StartTime: String = "00",
    var day6StartTime: String = "00",
    var day7StartTime: String = "00",
    var day1EndTime: String = "00",
    var day2EndTime: String = "00",
    var day3EndTime: String = "00",
    var day4EndTime: String = "00",
    var day5EndTime: String = "00",
    var day6EndTime: String = "00",
    var day7EndTime: String = "00"
) : Serializable {

    /**
     * Builds a new UserSettings and assigns each of the 21 fields to exactly one of its properties
     * or setters: statuses first, then start times, then end times, from day 1 to day 7 in each
     * group. The model itself is left unchanged.
     */
    fun toBusinessHoursEntity(): UserSettings {
        val entity = UserSettings().apply {
            notificationsEnabled = day1Status
            darkMode = day2Status
            vibration = day3Status
            setSound(day4Status)
            analytics = day5Status
            setAutoLogin(day6Status)
            biometric = day7Status
            setLocaleChecked(day1StartTime)
            currency = day2StartTime
            deviceId2 = day3StartTime
            accessToken = day4StartTime
            refreshToken = day5StartTime
            sessionKey = day6StartTime
            pushToken = day7StartTime
            deviceId = day1EndTime
            phone = day2EndTime
            avatarUrl = day3EndTime
            country = day4EndTime
            language = day5EndTime
            timezone = day6EndTime
            region = day7EndTime
        }
        return entity
    }

    /**
     * Returns true only when every status is false, every start time is "09:00" and every end time
     * is "17:00"; the && chain stops at the first mismatch. A model built with its defaults
     * returns false: day1Status is false, but day1StartTime is "00".
     */
    fun isBusinessHoursNotInitiated(): Boolean {
        return day1Status.not() &&
                day2Status.not() &&
                day3Status.not() &&
                day4Status.not() &&
                day5Status.not() &&
                day6Status.not() &&
                day7Status.not() &&
                day1StartTime == "09:00" &&
                day2StartTime == "09:00" &&
                day3StartTime == "09:00" &&
                day4StartTime == "09:00" &&
                day5StartTime == "09:00" &&
                day6StartTime == "09:00" &&
                day7StartTime == "09:00" &&
                day1EndTime == "17:00" &&
                day2EndTime == "17:00" &&
                day3EndTime == "17:00" &&
                day4EndTime == "17:00" &&
                day5EndTime == "17:00" &&
                day6EndTime == "17:00" &&
                day7EndTime == "17:00"
    }
}
