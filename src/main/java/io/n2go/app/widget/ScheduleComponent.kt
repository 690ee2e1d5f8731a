/*
 * A ConstraintLayout row for one weekday's schedule, made of a day checkbox, a text showing a
 * start-end time range, and a separator line. Construction inflates the row and reads optional XML
 * attributes for the day label and for hiding the separator. Tapping the time text opens a dialog
 * with two NumberPickers over quarter-hour times. Each picker's listener narrows the other
 * picker's maximum when the two come close. Confirming writes the formatted range back, checks the
 * day box and passes both times to the caller's callback, while the checked state switches the
 * text colours between two colour resources.
 */
package io.n2go.app.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding.SimpleRowBinding
import app.helpers.getThemeColor
import app.helpers.setGone
import app.numberdetails.BusinessHoursRangeAction
import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources2.StyleRes
import io.n2go.app.R
import app.resources2.ViewIds
import java.util.ArrayList

class ScheduleComponent(
context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {
    /**
     * Built by hand in init rather than inflated through the binding class; binding.divider is
     * cast to CheckBox by every method below.
     */
    val binding: SimpleRowBinding
    /**
     * -1 means no nameDay attribute was given, so the checkbox keeps its inflated label.
     */
    private var nameDayResId = -1
    private var hideSeparator = false

    /**
     * Cached once per instance so both pickers and the OK handler index the same arrays, since the
     * getters below rebuild them on every read.
     */
    private val scheduleDataStart by lazy {
        scheduleTimeDataStart
    }

    private val scheduleDataEnd by lazy {
        scheduleTimeDataEnd
    }

    /**
     * Yields 96 quarter-hour labels from "00:00" to "23:45", where index = hour*4 + quarter; hours
     * below 10 get a leading zero, e.g. i=9 with ":30" gives "09:30".
     */
    private val scheduleTimeDataStart: Array<String>
        get() {
            val listTime = ArrayList<String>()
            for (i in 0..23) {
                for (a in arrayOf(":00", ":15", ":30", ":45")) {
                    listTime.add("${if (i < 10) "0" else ""}$i${a}")
                }
            }
            return listTime.toTypedArray()
        }

    // Same times as the start list, with the first entry moved to the end
    private val scheduleTimeDataEnd: Array<String>
        get() {
            // End index e therefore shows start label e+1, e.g. end 0 is "00:15" and end 95 is
            // "00:00", so a range can finish at midnight.
            val data = scheduleDataStart.toMutableList()
            val first = data[0]
            data.remove(first)
            data.add(first)
            return data.toTypedArray()
        }

    val currentTime: Pair<String, String>
        get() {
            // Splits the shown text on "-", so "09:00 - 17:00" gives ("09:00", "17:00"); text
            // without a "-" makes times[1] throw IndexOutOfBoundsException.
            val times = (binding.textView.text.toString()).split("-")
            return Pair(times[0].trim(), times[1].trim())
        }

    init {
        // Inflated unattached and then added, so this layout becomes the component's only child.
        val view = LayoutInflater.from(context).inflate(LayoutRes.component_schedule, this, false)
        addView(view)
        // Each required child is looked up in the inflated view; a missing ID fails construction
        // with a NullPointerException naming the resource.
        val checkboxDay = ViewBindings.findChildViewById<CheckBox>(view, ViewIds.checkbox_day)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.checkbox_day))
        val hours = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_hours)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.tv_hours))
        val separator = ViewBindings.findChildViewById<View>(view, ViewIds.view_schedule_separator)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.view_schedule_separator))
        binding = SimpleRowBinding(view as ConstraintLayout, checkboxDay, hours, separator, 0)

        // Attributes are only present for XML inflation; the TypedArray is recycled even if
        // reading throws.
        attrs?.let {
            val a = getContext().obtainStyledAttributes(it, R.styleable.ScheduleComponent, 0, 0)
            try {
                nameDayResId = a.getResourceId(R.styleable.ScheduleComponent_nameDay, nameDayResId)
                hideSeparator = a.getBoolean(R.styleable.ScheduleComponent_hideSeparator, hideSeparator)
            } finally {
                a.recycle()
            }
        }
        if (nameDayResId != -1)
            checkboxDay.setText(nameDayResId)
        if (hideSeparator) {
            separator.setGone()
        }
    }

    /**
     * Applies one theme colour to both the day label and the hours text.
     */
    private fun setTextColor(resId: Int) {
        binding.run {
            (divider as CheckBox).setTextColor(getThemeColor(resId, context))
            textView.setTextColor(getThemeColor(resId, context))
        }
    }

    fun setChecked(isChecked: Boolean) {
        (binding.divider as CheckBox).isChecked = isChecked

        // Checked days use the first colour resource, unchecked days the second.
        setTextColor(if (isChecked) ColorRes.color_2A2F36 else ColorRes.color_992A2F36)
    }

    internal fun setOnTimeClickListener(fragment: Fragment, onTimeChange: BusinessHoursRangeAction) {
        binding.textView.setOnClickListener {
            showTimePickerDialog(this, fragment, onTimeChange)
        }
    }

    fun setOnDayCheckedChangeListener(onChange: (Boolean) -> Unit) {
        (binding.divider as CheckBox).setOnCheckedChangeListener { button, checked ->
            setTextColor(if (checked) ColorRes.color_2A2F36 else ColorRes.color_992A2F36)
            // isPressed limits the callback to user touches, so setChecked and the OK button
            // change the box without calling onChange, though the colour still updates.
            if (button.isPressed) onChange(checked)
        }
    }

    fun setText(hours: String) {
        binding.textView.text = hours
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        fun showTimePickerDialog(
            component: ScheduleComponent,
            fragment: Fragment,
            onTimeChange: (String, String) -> Unit
        ) {
            // Maps the current text to picker positions; a time absent from the lists gives -1
            // from indexOf.
            var timeStartPick = component.scheduleDataStart.indexOf(component.currentTime.first)
            var timeEndPick = component.scheduleDataEnd.indexOf(component.currentTime.second)

            val builder = AlertDialog.Builder(component.context, StyleRes.AlertDialogTheme)
            builder.setTitle(builder.context.getString(StringIds.io_n2go_app_details_numbers_updateBusinessHours))
            val customLayout = LayoutInflater.from(builder.context).inflate(
                LayoutRes.layout_schedule_time,
                fragment.view as ViewGroup?, false
            )
            val timePickerStart = customLayout.findViewById<View>(ViewIds.number_picker_time_start) as NumberPicker
            val timePickerEnd = customLayout.findViewById<View>(ViewIds.number_picker_time_end) as NumberPicker
            timePickerStart.apply {
                val displayedValues = component.scheduleDataStart
                minValue = 0
                maxValue = displayedValues.size - 1
                this.displayedValues = displayedValues
                // No wrapping, so scrolling stops at the list ends instead of looping.
                wrapSelectorWheel = false
            }
            timePickerEnd.apply {
                val displayedValues = component.scheduleDataEnd
                minValue = 0
                maxValue = displayedValues.size - 1
                this.displayedValues = displayedValues
                wrapSelectorWheel = false
            }

            timePickerStart.value = timeStartPick
            timePickerEnd.value = timeEndPick

            timePickerStart.setOnValueChangedListener { picker, _, newValue ->
                timeStartPick = newValue
                // When start gets within two of the end index, the end picker's maximum is cut to
                // start+1, e.g. end 10 and start moved to 9 gives max 10; otherwise the full range
                // is restored and the old end value is clamped into it.
                if (timeStartPick > timeEndPick - 2) {
                    timePickerEnd.apply {
                        if (picker.value < timeEndPick) {
                            maxValue = timeStartPick + 1
                            if (picker.value == maxValue)
                                value = timeStartPick + 1
                        }
                    }
                } else
                    timePickerEnd.apply {
                        maxValue = displayedValues.size - 1
                        value = timeEndPick.coerceAtMost(maxValue)
                    }
            }
            timePickerEnd.setOnValueChangedListener { picker, _, newValue ->
                timeEndPick = newValue
                // Mirror rule: if end falls below start+2, the start picker's maximum becomes
                // end-1 (at least 0), e.g. start 8 with end moved to 9 gives start max 8;
                // otherwise the start picker gets its full range back.
                if (timeEndPick < timeStartPick + 2) {
                    timePickerStart.apply {
                        if (timeEndPick < timeStartPick + 2) {
                            maxValue = (timeEndPick - 1).coerceAtLeast(0)
                            if (picker.value == 0)
                                value = 0
                            else if (picker.value == timeEndPick - 1)
                                value = timeEndPick - 1
                        }
                    }
                } else
                    timePickerStart.apply {
                        maxValue = displayedValues.size - 1
                        value = timeStartPick.coerceAtMost(maxValue)
                    }
            }

            builder.setView(customLayout)

            builder.setPositiveButton(android.R.string.ok) { di: DialogInterface, _: Int ->
                val textStart = component.scheduleDataStart[timePickerStart.value]
                val textEnd = component.scheduleDataEnd[timePickerEnd.value]
                // The callback runs before the row text is updated.
                onTimeChange(textStart, textEnd)
                component.binding.run {
                    textView.text = builder.context.getString(StringIds.io_n2go_app_details_numbers_hoursFormatter).format(
                        textStart, textEnd
                    )
                    val day = divider as CheckBox
                    // Setting a time marks the day active.
                    if (!day.isChecked)
                        day.isChecked = true
                }
                di.dismiss()
            }
            builder.setNegativeButton(android.R.string.cancel) { di: DialogInterface, _: Int ->
                di.dismiss()
            }
            builder.show()
        }
    }
}
