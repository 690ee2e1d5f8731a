/*
 * Applies a picked start and end time to one weekday of the fragment's business hours model and
 * then saves the model. The kind given at construction selects the day: 0 through 5 map to day1
 * through day6, and any other value, including negatives, falls to day7. Each branch converts both
 * strings with toLocalHour and marks the day as enabled. Only after that does it call
 * saveBusinessHours, so the model is fully updated before the save reads it.
 */
package app.numberdetails

internal class BusinessHoursRangeAction(
    private val fragment: NumberDetailsFragment,
    private val kind: Int,
) : (String, String) -> Unit {
    /**
     * Lets an instance be passed wherever a (String, String) -> Unit callback is expected. It
     * simply forwards both times to applyDayRange.
     */
    override fun invoke(startTime: String, endTime: String) =
        applyDayRange(startTime, endTime)

    fun applyDayRange(startTime: String, endTime: String) {
        when (kind) {
            0 -> {
            with(fragment.businessHoursModel) {
                day1StartTime = startTime.toLocalHour()
                day1EndTime = endTime.toLocalHour()
                // Picking a range always turns the day on. Turning a day off happens only through
                // BusinessHoursToggleAction, which copies the switch state.
                day1Status = true
            }
                fragment.saveBusinessHours()
        }
            1 -> {
            with(fragment.businessHoursModel) {
                day2StartTime = startTime.toLocalHour()
                day2EndTime = endTime.toLocalHour()
                day2Status = true
            }
                fragment.saveBusinessHours()
        }
            2 -> {
            with(fragment.businessHoursModel) {
                day3StartTime = startTime.toLocalHour()
                day3EndTime = endTime.toLocalHour()
                day3Status = true
            }
                fragment.saveBusinessHours()
        }
            3 -> {
            with(fragment.businessHoursModel) {
                day4StartTime = startTime.toLocalHour()
                day4EndTime = endTime.toLocalHour()
                day4Status = true
            }
                fragment.saveBusinessHours()
        }
            4 -> {
            with(fragment.businessHoursModel) {
                day5StartTime = startTime.toLocalHour()
                day5EndTime = endTime.toLocalHour()
                day5Status = true
            }
                fragment.saveBusinessHours()
        }
            5 -> {
            with(fragment.businessHoursModel) {
                day6StartTime = startTime.toLocalHour()
                day6EndTime = endTime.toLocalHour()
                day6Status = true
            }
                fragment.saveBusinessHours()
        }
            else -> {
            with(fragment.businessHoursModel) {
                day7StartTime = startTime.toLocalHour()
                day7EndTime = endTime.toLocalHour()
                day7Status = true
            }
                fragment.saveBusinessHours()
        }
        }
    }

}
