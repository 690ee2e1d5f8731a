/*
 * Produces a value for the home screen, chosen by the `kind` fixed at construction. Kind 0
 * inflates the home layout and builds a `HomeBinding` from its views. Kind 1 returns the stored
 * user, and kind 2 returns the system vibrator. Any other kind returns the Koin-provided
 * `ProfileViewModel`.
 */
package app.home.actions

import android.content.Context
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import app.binding.HomeBinding
import app.resources2.LayoutRes
import app.resources2.ViewIds
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.widget.BadgeComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeViewProvider(
  private val activity: HomeActivity,
  private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val s = activity
                // Inflated with no parent and `attachToRoot` false, so the root view is returned
                // without being attached to any parent.
                val rootView = s.layoutInflater.inflate(
                    LayoutRes.activity_home,
                    null,
                    false
                )

                // Looks up a required child view and fails with its resource name when it is missing
                fun <T : View> requiredView(id: Int): T =
                    ViewBindings.findChildViewById<T>(rootView, id)
                        ?: throw NullPointerException(
                            "Missing required view with ID: "
                                .plus(rootView.resources.getResourceName(id))
                        )

                // Some lookups keep no result; they only check that the view exists, so a missing
                // badge, guideline or container still throws even though the binding does not hold
                // it.
                requiredView<BadgeComponent>(ViewIds.badge_messages_value)
                requiredView<BadgeComponent>(ViewIds.badge_recent_value)
                requiredView<ConstraintLayout>(ViewIds.constraint_bottom_menu)
                val constraintContacts = requiredView<ConstraintLayout>(ViewIds.constraint_contacts)
                val constraintKeypad = requiredView<ConstraintLayout>(ViewIds.constraint_keypad)
                val constraintMessages = requiredView<ConstraintLayout>(ViewIds.constraint_messages)
                val constraintProfile = requiredView<ConstraintLayout>(ViewIds.constraint_profile)
                val constraintRecents = requiredView<ConstraintLayout>(ViewIds.constraint_recents)
                requiredView<FragmentContainerView>(ViewIds.fragment_menu_container)
                requiredView<Guideline>(ViewIds.guideline_vertical_20)
                requiredView<Guideline>(ViewIds.guideline_vertical_40)
                requiredView<Guideline>(ViewIds.guideline_vertical_60)
                requiredView<Guideline>(ViewIds.guideline_vertical_80)
                val imgContact = requiredView<ImageView>(ViewIds.img_contact)
                val imgKeypad = requiredView<ImageView>(ViewIds.img_keypad)
                val imgMessages = requiredView<ImageView>(ViewIds.img_messages)
                val imgProfile = requiredView<ImageView>(ViewIds.img_profile)
                val imgRecent = requiredView<ImageView>(ViewIds.img_recent)
                val tvContact = requiredView<TextView>(ViewIds.tv_contact)
                val tvKeypad = requiredView<TextView>(ViewIds.tv_keypad)
                val tvMessages = requiredView<TextView>(ViewIds.tv_messages)
                val tvProfile = requiredView<TextView>(ViewIds.tv_profile)
                val tvRecent = requiredView<TextView>(ViewIds.tv_recent)
                // The layout's root must be a `ConstraintLayout`, or this cast throws.
                return HomeBinding(
                    rootView as ConstraintLayout,
                    constraintContacts,
                    constraintKeypad,
                    constraintMessages,
                    constraintProfile,
                    constraintRecents,
                    imgContact,
                    imgKeypad,
                    imgMessages,
                    imgProfile,
                    imgRecent,
                    tvContact,
                    tvKeypad,
                    tvMessages,
                    tvProfile,
                    tvRecent,
                )
            }

            1 -> {
                return activity.sharedPreferences.getUser()
            }

            2 -> {
                // The service object is cast to `Vibrator`.
                return activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }

            else -> return activity.viewModel<ProfileViewModel>().value
        }
    }
}
