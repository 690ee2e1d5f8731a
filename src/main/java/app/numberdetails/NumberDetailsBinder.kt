/*
 * Binds an inflated layout to a FragmentNumberDetailsBinding. Each child view is looked up by its
 * ViewIds constant, then the root is cast and every view the binding takes is handed to its
 * constructor. bind drives the work, calling findRequiredViewAsType once per view in declaration
 * order. That helper fails fast, so a layout that lacks any listed id, or holds a view of another
 * class, throws while bind runs rather than later when the binding is used.
 */
package app.numberdetails

import android.view.View
import databinding.FragmentNumberDetailsBinding
import app.resources2.ViewIds
import views.ViewFinder

/**
 * Takes the root of the inflated layout and builds a new binding on every call; nothing is cached
 * here, so each call repeats all the lookups.
 */
fun bind(view: View): FragmentNumberDetailsBinding {
    // Each lookup throws when its id isn't found, so the first absent id in this list is the one
    // the exception names, and bind returns nothing.
    val checkbox_renewal_monthly: android.widget.CheckBox =
        view.findRequiredViewAsType(ViewIds.checkbox_renewal_monthly)
    val checkbox_renewal_weekly: android.widget.CheckBox =
        view.findRequiredViewAsType(ViewIds.checkbox_renewal_weekly)
    val checkbox_renewal_yearly: android.widget.CheckBox =
        view.findRequiredViewAsType(ViewIds.checkbox_renewal_yearly)
    // Views fetched here but not passed to the constructor are still required, because the lookup
    // throws for them just the same; for example, a layout without constraint_capabilities_number
    // fails bind even though the binding never holds that view.
    val constraint_auto_renewal_period: androidx.constraintlayout.widget.ConstraintLayout =
        view.findRequiredViewAsType(ViewIds.constraint_auto_renewal_period)
    val constraint_capabilities_number: androidx.constraintlayout.widget.ConstraintLayout =
        view.findRequiredViewAsType(ViewIds.constraint_capabilities_number)
    val constraint_details_number: androidx.constraintlayout.widget.ConstraintLayout =
        view.findRequiredViewAsType(ViewIds.constraint_details_number)
    val constraint_disable_number: androidx.constraintlayout.widget.ConstraintLayout =
        view.findRequiredViewAsType(ViewIds.constraint_disable_number)
    val constraint_number_call_forwarding: androidx.constraintlayout.widget.ConstraintLayout =
        view.findRequiredViewAsType(ViewIds.constraint_number_call_forwarding)
    val constraint_replace_number: androidx.constraintlayout.widget.ConstraintLayout =
        view.findRequiredViewAsType(ViewIds.constraint_replace_number)
    val constraint_voicemail_schedule: androidx.constraintlayout.widget.ConstraintLayout =
        view.findRequiredViewAsType(ViewIds.constraint_voicemail_schedule)
    // The declared type becomes T in findRequiredViewAsType, so it is the class the cast there
    // checks; if a widget in the layout changes class, this type has to change too, or bind throws
    // ClassCastException.
    val et_number_call_forward: io.n2go.app.widget.EditableComponent =
        view.findRequiredViewAsType(ViewIds.et_number_call_forward)
    val et_voicemail_input: io.n2go.app.widget.EditableComponent =
        view.findRequiredViewAsType(ViewIds.et_voicemail_input)
    val group_auto_renew: androidx.constraintlayout.widget.Group =
        view.findRequiredViewAsType(ViewIds.group_auto_renew)
    val group_call_forward: androidx.constraintlayout.widget.Group =
        view.findRequiredViewAsType(ViewIds.group_call_forward)
    val group_call_recording: androidx.constraintlayout.widget.Group =
        view.findRequiredViewAsType(ViewIds.group_call_recording)
    val group_voicemail: androidx.constraintlayout.widget.Group =
        view.findRequiredViewAsType(ViewIds.group_voicemail)
    // These ten guidelines are looked up, and so must exist in the layout, but none of them is
    // passed to the binding.
    val guideline_vertical_05_0: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_05_0)
    val guideline_vertical_05_1: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_05_1)
    val guideline_vertical_05_2: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_05_2)
    val guideline_vertical_05_3: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_05_3)
    val guideline_vertical_33: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_33)
    val guideline_vertical_66: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_66)
    val guideline_vertical_95_0: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_95_0)
    val guideline_vertical_95_1: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_95_1)
    val guideline_vertical_95_2: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_95_2)
    val guideline_vertical_95_3: androidx.constraintlayout.widget.Guideline =
        view.findRequiredViewAsType(ViewIds.guideline_vertical_95_3)
    // Of the nine images, only img_details_flag and img_flag_call_forwarding reach the binding;
    // the lookup checks only that the rest are present.
    val img_arrow: android.widget.ImageView = view.findRequiredViewAsType(ViewIds.img_arrow)
    val img_auto_renewal: android.widget.ImageView =
        view.findRequiredViewAsType(ViewIds.img_auto_renewal)
    val img_call_forwarding: android.widget.ImageView =
        view.findRequiredViewAsType(ViewIds.img_call_forwarding)
    val img_details_flag: android.widget.ImageView =
        view.findRequiredViewAsType(ViewIds.img_details_flag)
    val img_details_voicemail: android.widget.ImageView =
        view.findRequiredViewAsType(ViewIds.img_details_voicemail)
    val img_disable: android.widget.ImageView = view.findRequiredViewAsType(ViewIds.img_disable)
    val img_flag_call_forwarding: android.widget.ImageView =
        view.findRequiredViewAsType(ViewIds.img_flag_call_forwarding)
    val img_microphone: android.widget.ImageView =
        view.findRequiredViewAsType(ViewIds.img_microphone)
    val img_replace: android.widget.ImageView = view.findRequiredViewAsType(ViewIds.img_replace)
    // The seven day schedules share one type, and the constructor receives them in this same
    // alphabetical order, friday to wednesday; a swapped pair would still compile but bind the
    // wrong day.
    val schedule_friday: io.n2go.app.widget.ScheduleComponent =
        view.findRequiredViewAsType(ViewIds.schedule_friday)
    val schedule_monday: io.n2go.app.widget.ScheduleComponent =
        view.findRequiredViewAsType(ViewIds.schedule_monday)
    val schedule_saturday: io.n2go.app.widget.ScheduleComponent =
        view.findRequiredViewAsType(ViewIds.schedule_saturday)
    val schedule_sunday: io.n2go.app.widget.ScheduleComponent =
        view.findRequiredViewAsType(ViewIds.schedule_sunday)
    val schedule_thursday: io.n2go.app.widget.ScheduleComponent =
        view.findRequiredViewAsType(ViewIds.schedule_thursday)
    val schedule_tuesday: io.n2go.app.widget.ScheduleComponent =
        view.findRequiredViewAsType(ViewIds.schedule_tuesday)
    val schedule_wednesday: io.n2go.app.widget.ScheduleComponent =
        view.findRequiredViewAsType(ViewIds.schedule_wednesday)
    val switch_call_forwarding: com.suke.widget.SwitchButton =
        view.findRequiredViewAsType(ViewIds.switch_call_forwarding)
    val switch_call_recording: com.suke.widget.SwitchButton =
        view.findRequiredViewAsType(ViewIds.switch_call_recording)
    val switch_call_voicemail: com.suke.widget.SwitchButton =
        view.findRequiredViewAsType(ViewIds.switch_call_voicemail)
    val switch_disable_number: com.suke.widget.SwitchButton =
        view.findRequiredViewAsType(ViewIds.switch_disable_number)
    val switch_number_auto_renewal: com.suke.widget.SwitchButton =
        view.findRequiredViewAsType(ViewIds.switch_number_auto_renewal)
    val toolbar_number_details: io.n2go.app.widget.ToolbarComponent =
        view.findRequiredViewAsType(ViewIds.toolbar_number_details)
    val tv_call_forwarding: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_call_forwarding)
    val tv_details_call_recording: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_details_call_recording)
    val tv_details_disable: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_details_disable)
    val tv_details_disable_description: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_details_disable_description)
    val tv_details_number: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_details_number)
    val tv_details_replace: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_details_replace)
    val tv_details_replace_description: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_details_replace_description)
    val tv_details_voicemail: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_details_voicemail)
    val tv_number_auto_renewal: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_number_auto_renewal)
    val tv_phone_code: android.widget.TextView = view.findRequiredViewAsType(ViewIds.tv_phone_code)
    val tv_rename_number: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_rename_number)
    val tv_replace_number: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_replace_number)
    val tv_schedule_description: android.widget.TextView =
        view.findRequiredViewAsType(ViewIds.tv_schedule_description)
    // Separators are typed as plain View, so their cast accepts any view class and only their
    // presence is checked.
    val view_separator_auto_renewal: android.view.View =
        view.findRequiredViewAsType(ViewIds.view_separator_auto_renewal)
    val view_separator_phone: android.view.View =
        view.findRequiredViewAsType(ViewIds.view_separator_phone)
    val view_separator_recording: android.view.View =
        view.findRequiredViewAsType(ViewIds.view_separator_recording)
    val view_separator_voicemail: android.view.View =
        view.findRequiredViewAsType(ViewIds.view_separator_voicemail)
    // The root cast comes after all child lookups, so a missing child is reported before a wrong
    // root class; a root that isn't a ConstraintLayout throws ClassCastException here.
    val root =
        view as androidx.constraintlayout.widget.ConstraintLayout
    // Arguments are positional, so their order must match the constructor's parameters; many share
    // a type (four ConstraintLayouts, three CheckBoxes, two EditableComponents, four Groups, five
    // SwitchButtons, six TextViews), and swapping two of the same type still compiles but wires
    // the wrong view.
    return FragmentNumberDetailsBinding(
        root,
        checkbox_renewal_monthly,
        checkbox_renewal_weekly,
        checkbox_renewal_yearly,
        constraint_auto_renewal_period,
        constraint_number_call_forwarding,
        constraint_replace_number,
        constraint_voicemail_schedule,
        et_number_call_forward,
        et_voicemail_input,
        group_auto_renew,
        group_call_forward,
        group_call_recording,
        group_voicemail,
        img_details_flag,
        img_flag_call_forwarding,
        schedule_friday,
        schedule_monday,
        schedule_saturday,
        schedule_sunday,
        schedule_thursday,
        schedule_tuesday,
        schedule_wednesday,
        switch_call_forwarding,
        switch_call_recording,
        switch_call_voicemail,
        switch_disable_number,
        switch_number_auto_renewal,
        toolbar_number_details,
        tv_details_disable_description,
        tv_details_number,
        tv_details_replace_description,
        tv_phone_code,
        tv_rename_number,
        tv_replace_number
    )
}

/**
 * Finds a required descendant of this view by id and returns it as T, throwing instead of
 * returning null; because the function is inline and T is reified, T is known at each call site.
 */
private inline fun <reified T : View> View.findRequiredViewAsType(id: Int): T {
    // A null result is treated as a missing view.
    val view: View? = ViewFinder.findChildViewById(this, id)
    if (view != null) {
        // Because T is reified, this is a checked cast: a view of another class throws
        // ClassCastException rather than being returned with the wrong type.
        return view as T
    }
    // The id is turned into its resource name in package:type/entry form, so the message names the
    // view; if id isn't a known resource, getResourceName throws Resources.NotFoundException
    // instead.
    val name: String = resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $name")
}
