/*
 * Reacts to a weekday's on/off switch by writing the switch state and the schedule component's
 * current time range into one day of the fragment's business hours model, then saving. kind picks
 * the day the same way the range action does: 0 through 5 map to day1 through day6, and anything
 * else maps to day7. The component's currentTime pair supplies the start (first) and the end
 * (second), each converted with toLocalHour. The times are copied even when the switch turns off,
 * so the stored range stays whatever the component last showed.
 */
package app.numberdetails

import io.n2go.app.widget.ScheduleComponent

/**
 * Each instance is bound to one component and one day. The component's currentTime is read when
 * invoke runs, not at construction, so edits made to it later are picked up.
 */
internal class BusinessHoursToggleAction(
    private val fragment: NumberDetailsFragment,
    private val scheduleComponent: ScheduleComponent,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        when (kind) {
            0 -> {
            with(fragment) {
                with(businessHoursModel) {
                    day1Status = isChecked
                    day1StartTime = scheduleComponent.currentTime.first.toLocalHour()
                    day1EndTime = scheduleComponent.currentTime.second.toLocalHour()
                }
                // The save runs after the inner with block, so the status and both times are all
                // written before saveBusinessHours reads the model.
                saveBusinessHours()
            }
        }
            1 -> {
            with(fragment) {
                with(businessHoursModel) {
                    day2Status = isChecked
                    day2StartTime = scheduleComponent.currentTime.first.toLocalHour()
                    day2EndTime = scheduleComponent.currentTime.second.toLocalHour()
                }
                saveBusinessHours()
            }
        }
            2 -> {
            with(fragment) {
                with(businessHoursModel) {
                    day3Status = isChecked
                    day3StartTime = scheduleComponent.currentTime.first.toLocalHour()
                    day3EndTime = scheduleComponent.currentTime.second.toLocalHour()
                }
                saveBusinessHours()
            }
        }
            3 -> {
            with(fragment) {
                with(businessHoursModel) {
                    day4Status = isChecked
                    day4StartTime = scheduleComponent.currentTime.first.toLocalHour()
                    day4EndTime = scheduleComponent.currentTime.second.toLocalHour()
                }
                saveBusinessHours()
            }
        }
            4 -> {
            with(fragment) {
                with(businessHoursModel) {
                    day5Status = isChecked
                    day5StartTime = scheduleComponent.currentTime.first.toLocalHour()
                    day5EndTime = scheduleComponent.currentTime.second.toLocalHour()
                }
                saveBusinessHours()
            }
        }
            5 -> {
            with(fragment) {
                with(businessHoursModel) {
                    day6Status = isChecked
                    day6StartTime = scheduleComponent.currentTime.first.toLocalHour()
                    day6EndTime = scheduleComponent.currentTime.second.toLocalHour()
                }
                saveBusinessHours()
            }
        }
            else -> {
            with(fragment) {
                with(businessHoursModel) {
                    day7Status = isChecked
                    day7StartTime = scheduleComponent.currentTime.first.toLocalHour()
                    day7EndTime = scheduleComponent.currentTime.second.toLocalHour()
                }
                saveBusinessHours()
            }
        }
        }
    }

}
