/*
 * Supplies the select-number activity's deferred values from one zero-argument class, chosen by
 * index. These values are the inflated view binding, three boolean intent extras, a back action
 * and the NumbersViewModel. Each value is computed when invoke is called.
 */
package app.currentnumber.select

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider
import app.binding.SelectCurrentNumberBinding
import app.resources2.LayoutRes
import app.resources2.ViewIds
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.app.widget.ButtonComponent
import io.n2go.app.widget.ToolbarComponent
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Lambda

// index 0 binds the layout, 1-3 read the intent flags, 4 goes back, anything else resolves the view model.
class SelectNumberScreenLambda(
    val activity: SelectCurrentNumberActivity,
    val index: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Indexes above 4 and negative ones all fall to the last branch. That branch creates a lazy
     * and reads it at once, so each such invoke resolves the view model again.
     */
    override fun invoke(): Any = when (index) {
        0 -> {
            val rootView =
                activity.layoutInflater.inflate(LayoutRes.activity_select_current_number, null, false)
            // Holds the id of the view being looked up, so a missing one can be reported.
            var id = ViewIds.btn_get_number
            // Each lookup returns null out of the labeled block at the first missing view, leaving
            // id pointing at that view so the thrown message can name it. The three guidelines are
            // only checked and are not kept in the binding.
            val binding = run bind@{
                val btnGetNumber =
                    ViewBindings.findChildViewById<ButtonComponent>(rootView, id) ?: return@bind null
                id = ViewIds.guideline_vertical_05
                ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@bind null
                id = ViewIds.guideline_vertical_15
                ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@bind null
                id = ViewIds.guideline_vertical_85
                ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@bind null
                id = ViewIds.recyclerview_my_numbers
                val recyclerviewMyNumbers =
                    ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@bind null
                id = ViewIds.toolbar_select_number
                val toolbarSelectNumber =
                    ViewBindings.findChildViewById<ToolbarComponent>(rootView, id) ?: return@bind null
                id = ViewIds.tv_no_phone_number
                val tvNoPhoneNumber =
                    ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@bind null
                SelectCurrentNumberBinding(
                    rootView as ConstraintLayout,
                    btnGetNumber,
                    recyclerviewMyNumbers,
                    toolbarSelectNumber,
                    tvNoPhoneNumber
                )
            }
            // A missing view fails at once with the resource name of id. For example, a layout
            // without tv_no_phone_number reports that id.
            binding ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )
        }
        // A missing intent or missing extras give false, and so does getBoolean when the key is
        // absent.
        1 -> activity.intent?.extras?.getBoolean("changeCurrentNumberForSMS") ?: false
        2 -> activity.intent?.extras?.getBoolean("changeCurrentNumberForVoice") ?: false
        3 -> activity.intent?.extras?.getBoolean("changeCurrentNumberForVoiceStatusRecent") ?: false
        4 -> activity.backPressed()
        else -> lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelInitializer(activity, null, null, ViewModelStoreProvider(activity, 5), null, 5)
        ).value as NumbersViewModel
    }
}
