/*
 * Multipurpose action for SetupPinLockActivity selected by kind, returning Any so that each caller
 * casts the result. Kind 0 inflates and binds the activity layout, and kinds 3 and 7 build the
 * pager adapter. The pages' confirm callbacks advance the pager, kind 8 goes back, and kind 9
 * reads the editPinCode extra. Any other kind returns the Koin view model.
 */
package pinlock

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.ViewPagerScreenBinding
import app.helpers.IntroPagerAdapter
import app.resources2.LayoutRes
import app.resources2.ViewIds
import io.n2go.app.features.settings.pinLock.SetupPinLockActivity
import io.n2go.app.widget.ToolbarComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetupPinLockAction(
    private val activity: SetupPinLockActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Inflated without a parent, so the root is bound directly and not attached.
                val view = activity.layoutInflater.inflate(LayoutRes.activity_setup_pinlock, null, false)
                // As in the settings binding, id tracks the current lookup so that the exception
                // names the view that is missing.
                var id = ViewIds.toolbar_pin_lock
                val binding = run lookup@{
                    val toolbarPinLock = ViewBindings.findChildViewById<ToolbarComponent>(view, id)
                        ?: return@lookup null
                    id = ViewIds.viewpager_pin_lock
                    val viewpagerPinLock = ViewBindings.findChildViewById<ViewPager2>(view, id)
                        ?: return@lookup null
                    ViewPagerScreenBinding(view as ConstraintLayout, toolbarPinLock, viewpagerPinLock)
                }
                binding ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }

            // These are the confirm callbacks of the setup pages; each one moves the pager
            // forward.
            1, 2, 4, 5, 6 -> {
                SetupPinLockActivity.advancePage(activity)
                Unit
            }

            3, 7 -> {
                val pages = ArrayList<PinlockSetupFragment>()
                // Kind 7 builds the edit flow of three pages: steps 1 to 3, pinEnabled true and
                // confirm kinds 4, 5 and 6. Otherwise it builds two pages: steps 1 and 2,
                // pinEnabled false and confirm kinds 1 and 2.
                when (kind == 7) {
                    true -> {
                        pages.add(PinlockSetupFragment.newInstance(1, SetupPinLockAction(activity, 4), true))
                        pages.add(PinlockSetupFragment.newInstance(2, SetupPinLockAction(activity, 5), true))
                        pages.add(PinlockSetupFragment.newInstance(3, SetupPinLockAction(activity, 6), true))
                    }

                    else -> {
                        pages.add(PinlockSetupFragment.newInstance(1, SetupPinLockAction(activity, 1), false))
                        pages.add(PinlockSetupFragment.newInstance(2, SetupPinLockAction(activity, 2), false))
                    }
                }
                IntroPagerAdapter(activity, pages)
            }

            8 -> {
                activity.backPressed()
                Unit
            }

            // A missing intent, missing extras or an absent key all yield false.
            9 -> activity.intent?.extras?.getBoolean("editPinCode") ?: false

            else -> {
                val pinlockViewModel: PinlockViewModel by activity.viewModel()
                pinlockViewModel
            }
        }
    }
}
