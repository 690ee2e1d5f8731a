/*
 * Drives the steps of the get-number flow in GetNumberProcessActivity through one function object
 * whose step number picks the action. invoke returns a view binding for step 0, a NumbersModel
 * from the intent extras for steps 3 and 4, Unit after runStep for steps 1, 2 and 5 to 12, and a
 * BuyNumberViewModel for any other step. Steps chain by giving each new fragment another
 * GetNumberStepAction as its callback; for example, step 9 hands SelectRegionFragment step 10.
 * NumberSelectionState holds the choices the steps share.
 */
package app.buynumber

import app.addressverification.AddressVerificationFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import app.helpers.setStatusBarColor
import io.n2go.app.R
import app.binding.ToolbarLayoutBinding
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.widget.ToolbarComponent
import io.n2go.domain.models.NumbersModel
import app.selectregion.SelectRegionFragment
import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider
import usnotice.UsNoticeFragment
import views.ViewLookup
import java.util.Locale

/** Callbacks of [GetNumberProcessActivity]; [step] selects what is done. */
class GetNumberStepAction(
    val activity: GetNumberProcessActivity,
    val step: Int,
) : () -> Any? {

    fun getNumberFromExtras(): NumbersModel? {
        // Step 3 reads the "MyNumber" extra and every other step reads the "isReplace" extra. A
        // missing intent, extras or key yields null, while an extra of another type throws
        // ClassCastException.
        return when (step) {
            3 -> activity.intent?.extras?.getSerializable("MyNumber") as NumbersModel?
            else -> activity.intent?.extras?.getSerializable("isReplace") as NumbersModel?
        }
    }

    override fun invoke(): Any? {
        when (step) {
            0 -> {
                // Inflates the activity layout and binds its views
                val view = activity.layoutInflater.inflate(R.layout.activity_get_number_process, null, false)
                var viewId = R.id.fragment_get_number_container
                // viewId moves to the toolbar ID only after the container is found, so the
                // exception below names the first missing view. For example, with the container
                // present and the toolbar absent, the message names toolbar_get_number.
                if (ViewLookup.findChildViewById(view, viewId) as FragmentContainerView? != null) {
                    viewId = R.id.toolbar_get_number
                    val toolbar = ViewLookup.findChildViewById(view, viewId) as ToolbarComponent?
                    if (toolbar != null) {
                        return ToolbarLayoutBinding(view as ConstraintLayout, toolbar)
                    }
                }
                val resourceName = view.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            3, 4 -> return getNumberFromExtras()
            1, 2, 5, 6, 7, 8, 9, 10, 11, 12 -> {
                runStep()
                return Unit
            }
            else -> {
                val ownerProducer = ViewModelStoreProvider(activity, 6)
                // The lazy is created and read in the same call, so nothing is cached between
                // invokes and every call runs ViewModelInitializer again.
                return lazy(
                    LazyThreadSafetyMode.NONE,
                    ViewModelInitializer(activity, null, null, ownerProducer, null, 6)
                ).value as BuyNumberViewModel
            }
        }
    }

    fun runStep() {
        when (step) {
            1 -> {
                activity.showConfirmationScreen()
            }
            2 -> {
                val country = NumberSelectionState.selectedCountry.value
                // Locale.US.country is "US", so only the United States gets the notice screen,
                // whose callback is step 7.
                if (country?.countryCode == Locale.US.country) {
                    activity.setStatusBarColor(R.color.colorWhite)
                    activity.showDefaultToolbar()
                    val fragment = UsNoticeFragment()
                    fragment.callback = GetNumberStepAction(activity, 7)
                    activity.replaceFragment(fragment, true)
                } else {
                    // Clears any earlier number type so the selection screen starts without one.
                    NumberSelectionState.selectedNumberType = null
                    GetNumberProcessActivity.showSelectPhoneNumberScreen(activity)
                }
            }
            5 -> {
                activity.showConfirmationScreen()
            }
            6 -> {
                activity.appRouter.goToActivity(HomeActivity::class.java, true)
            }
            7 -> {
                GetNumberProcessActivity.showSelectPhoneNumberScreen(activity)
            }
            8 -> {
                val value = NumberSelectionState.selectedNumber.value
                // Null and false both lead to confirmation. Only a selected number that needs an
                // address shows AddressVerificationFragment, which continues with step 5.
                if (value?.isAddressRequired() == true) {
                    activity.setToolbarTitle(R.string.io_n2go_app_address_addressRequired)
                    val fragment = AddressVerificationFragment()
                    fragment.callback = GetNumberStepAction(activity, 5)
                    activity.replaceFragment(fragment, true)
                } else {
                    activity.showConfirmationScreen()
                }
            }
            9 -> {
                val country = NumberSelectionState.selectedCountry.value
                activity.setToolbarTitle(
                    if (country?.countryCode == Locale.US.country) {
                        R.string.io_n2go_app_number_selectState
                    } else {
                        R.string.io_n2go_app_number_selectRegion
                    }
                )
                val fragment = SelectRegionFragment()
                fragment.callback = GetNumberStepAction(activity, 10)
                activity.replaceFragment(fragment, true)
            }
            10 -> {
                activity.onBackPressed()
            }
            11 -> {
                // Step 11 and the fallback both clear the region. Step 11 then goes back, while
                // step 12 and any step without its own branch open the selection screen.
                NumberSelectionState.selectedRegion.value = null
                activity.onBackPressed()
            }
            else -> {
                NumberSelectionState.selectedRegion.value = null
                GetNumberProcessActivity.showSelectPhoneNumberScreen(activity)
            }
        }
    }
}
