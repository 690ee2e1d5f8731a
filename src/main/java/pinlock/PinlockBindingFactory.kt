/*
 * Builds FragmentPinlockBinding from the settings layout root by checking each child view by id in
 * a fixed order, and is handed to viewBinding in PinLockSettingsFragment. Only four views are kept
 * in the binding; the others are looked up just to prove they exist.
 */
package pinlock

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.binding.FragmentPinlockBinding
import app.resources2.ViewIds
import com.suke.widget.SwitchButton
import io.n2go.app.widget.ToolbarComponent

object PinlockBindingFactory {
    // Every view of the layout must be present; the id of the first missing one is reported.
    val instance: (View) -> FragmentPinlockBinding = { view ->
        var id = ViewIds.constraint_edit_pin
        val binding = run lookup@{
            val constraintEditPin = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@lookup null
            id = ViewIds.constraint_enable_pin
            // The result is dropped because this view only has to be present.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@lookup null
            id = ViewIds.guideline_vertical_05
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@lookup null
            id = ViewIds.guideline_vertical_05_1
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@lookup null
            id = ViewIds.guideline_vertical_95
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@lookup null
            id = ViewIds.guideline_vertical_95_1
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@lookup null
            id = ViewIds.img_expenses_arrow
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup null
            id = ViewIds.switch_pin_lock
            val switchPinLock = ViewBindings.findChildViewById<SwitchButton>(view, id) ?: return@lookup null
            id = ViewIds.toolbar_pin_lock
            val toolbarPinLock = ViewBindings.findChildViewById<ToolbarComponent>(view, id) ?: return@lookup null
            id = ViewIds.tv_edit_pin
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup null
            id = ViewIds.tv_settings_item
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup null
            id = ViewIds.view_separator_enable_pin
            val viewSeparatorEnablePin = ViewBindings.findChildViewById<View>(view, id) ?: return@lookup null
            id = ViewIds.view_separator_pinlock
            ViewBindings.findChildViewById<View>(view, id) ?: return@lookup null
            // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
            FragmentPinlockBinding(
                view as ConstraintLayout,
                constraintEditPin,
                switchPinLock,
                toolbarPinLock,
                viewSeparatorEnablePin
            )
        }
        binding ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
