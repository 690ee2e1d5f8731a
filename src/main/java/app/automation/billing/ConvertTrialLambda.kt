/*
 * Builds one of three results from a ConvertTrialActivity, picked by typId. Kind 0 inflates the
 * converted-trial layout and wraps its views in a ToolbarScreenBinding. Kind 1 navigates to
 * HomeActivity. Any other value resolves a RepositoryViewModel through a ViewModelInitializer of
 * kind 1. The class is a plain () -> Any?, so a caller can hold it as a deferred block and run it
 * when the result is needed.
 */
package app.automation.billing

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.R
import app.binding.ToolbarScreenBinding
import io.n2go.app.features.automation.ConvertTrialActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.widget.ButtonComponent
import io.n2go.app.widget.ToolbarComponent
import viewbinding.ViewFinder

/**
 * The activity supplies the layout inflater, the app router and the view model owner, and typId
 * picks the branch. Both are fixed at construction, so every call of invoke takes the same branch.
 */
class ConvertTrialLambda(
    private val activity: ConvertTrialActivity,
    private val typId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (typId) {
            0 -> {
                // Inflates with no parent and attachToRoot false, so the view comes back detached
                // and the caller decides where it goes.
                val view = activity.layoutInflater.inflate(R.layout.activity_converted_trial, null, false)
                // Holds the id of the view being looked up, reported if it is missing
                var id = R.id.btn_get_number
                // Lookups are nested in a fixed order, and id is set before each one. When a
                // lookup fails, id still holds the first missing view. For example, if
                // btn_keep_number is absent, the error names btn_keep_number even if later views
                // are absent too. The two guidelines and both congrats text views are only checked
                // for presence and are not kept.
                val btnGetNumber = ViewFinder.findChildViewById<ButtonComponent>(view, id)
                if (btnGetNumber != null) {
                    id = R.id.btn_keep_number
                    val btnKeepNumber = ViewFinder.findChildViewById<ButtonComponent>(view, id)
                    if (btnKeepNumber != null) {
                        id = R.id.guideline_vertical_05
                        if (ViewFinder.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.guideline_vertical_95
                            if (ViewFinder.findChildViewById<Guideline>(view, id) != null) {
                                id = R.id.img_congratulation
                                val imgCongratulation = ViewFinder.findChildViewById<ImageView>(view, id)
                                if (imgCongratulation != null) {
                                    id = R.id.img_country
                                    val imgCountry = ViewFinder.findChildViewById<ImageView>(view, id)
                                    if (imgCountry != null) {
                                        id = R.id.toolbar_convert_trial
                                        val toolbar = ViewFinder.findChildViewById<ToolbarComponent>(view, id)
                                        if (toolbar != null) {
                                            id = R.id.tv_congrats
                                            if (ViewFinder.findChildViewById<TextView>(view, id) != null) {
                                                id = R.id.tv_congrats_description
                                                if (ViewFinder.findChildViewById<TextView>(view, id) != null) {
                                                    id = R.id.tv_country
                                                    val tvCountry = ViewFinder.findChildViewById<TextView>(view, id)
                                                    if (tvCountry != null) {
                                                        id = R.id.tv_phone_number
                                                        val tvPhoneNumber =
                                                            ViewFinder.findChildViewById<TextView>(view, id)
                                                        if (tvPhoneNumber != null) {
                                                            // The root must be a ConstraintLayout, or this cast
                                                            // throws ClassCastException. The arguments follow
                                                            // the binding constructor's order: root, the two
                                                            // buttons, the two images, the toolbar, then the two
                                                            // text views.
                                                            return ToolbarScreenBinding(
                                                                view as ConstraintLayout,
                                                                btnGetNumber,
                                                                btnKeepNumber,
                                                                imgCongratulation,
                                                                imgCountry,
                                                                toolbar,
                                                                tvCountry,
                                                                tvPhoneNumber
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when some lookup returned null. getResourceName throws
                // Resources.NotFoundException if the id has no name.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                // Navigation is a side effect, and Unit is returned so this branch also yields a
                // non-null value.
                activity.appRouter.goToActivity(HomeActivity::class.java, true)
                Unit
            }
            else -> {
                // The provider is passed in ViewModelInitializer's fourth slot. Kind 1 of that
                // class calls getViewModel with this activity, no qualifier, no definition, this
                // owner producer, RepositoryViewModel::class and no parameters. Each call builds a
                // fresh Lazy and reads it immediately, so nothing is held by this object between
                // calls.
                val ownerProducer = ViewModelStoreProvider(activity, 1)
                lazy(
                    LazyThreadSafetyMode.NONE,
                    ViewModelInitializer(activity, null, null, ownerProducer, null, 1)
                ).value as RepositoryViewModel
            }
        }
    }
}
