/*
 * Acts as a single function object whose integer mode chooses the job. Mode 0 inflates the
 * automation-event layout and checks that each required child view exists. It then returns a
 * DetailScreenBinding, or throws with the resource name of the first missing view. Modes 1 and 2
 * both run refresh: mode 1 shows the Play Store account error, and mode 2 writes the current
 * offer's discount into the binding's title text. Any other mode builds a RepositoryViewModel
 * through ViewModelInitializer. Mode 2 needs the activity's binding to be a DetailScreenBinding
 * and a price for both the discounted and the full product id.
 */
package app.automation.billing

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.binding.DetailScreenBinding
import io.n2go.app.features.automation.AutomationEventActivity
import io.n2go.app.widget.ButtonComponent
import io.n2go.app.widget.CustomLoadingComponent
import kotlin.jvm.internal.Lambda
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources2.ViewIds
import app.utils.extractPrice
import io.n2go.app.base.BaseActivity

class OfferScreenInitializer(private val activity: AutomationEventActivity, private val mode: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when(mode){
            0->{
                val view = activity.layoutInflater.inflate(LayoutRes.activity_automation_event, null, false)
                // id is updated before each lookup, so when a lookup fails it still holds the ID
                // of the view that was missing.
                var id = ViewIds.btn_buy_offer
                // Looks up every required view; the first missing one falls through to the error below
                run lookup@{
                    val buyOffer = ViewBindings.findChildViewById<ButtonComponent>(view, id) ?: return@lookup
                    id = ViewIds.custom_loading_message
                    val loading = ViewBindings.findChildViewById<CustomLoadingComponent>(view, id) ?: return@lookup
                    id = ViewIds.guideline_horizontal_05
                    // The guidelines and several labels are only checked for presence; they are
                    // not passed into the binding.
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@lookup
                    id = ViewIds.guideline_vertical_05
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@lookup
                    id = ViewIds.guideline_vertical_95
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@lookup
                    id = ViewIds.img_close_screen
                    val closeScreen = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
                    id = ViewIds.img_special_offer
                    ViewBindings.findChildViewById<ImageView>(view, id) ?: return@lookup
                    id = ViewIds.tv_continue_accept
                    ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
                    id = ViewIds.tv_number_to_go
                    ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
                    id = ViewIds.tv_percentage_off
                    val percentageOff = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
                    id = ViewIds.tv_privacy
                    val privacy = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
                    id = ViewIds.tv_restore_subscription
                    val restoreSubscription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
                    id = ViewIds.tv_special_discount_fee
                    val specialDiscountFee = ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
                    id = ViewIds.tv_special_offer
                    ViewBindings.findChildViewById<TextView>(view, id) ?: return@lookup
                    // Returning from invoke here skips the throw below, so only a layout with
                    // every view present produces a binding.
                    return DetailScreenBinding(
                        view as ConstraintLayout,
                        buyOffer,
                        loading,
                        closeScreen,
                        percentageOff,
                        privacy,
                        restoreSubscription,
                        specialDiscountFee
                    )
                }
                // Reached only when a lookup returned null. For example, a missing tv_privacy
                // leaves id equal to ViewIds.tv_privacy, and the message names that resource.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1->{
                // Modes 1 and 2 differ only inside refresh, which reads the same mode field.
                refresh()
            }
            2->{
                refresh()
            }
            else->{
                val producer = ViewModelStoreProvider(activity, 0)
                // A new Lazy is created and read on each call, so its initializer runs every time
                // and NONE never matters for sharing. The result is cast to RepositoryViewModel,
                // and the cast throws if the initializer yields another type.
                return lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(activity, null, null, producer, null, 0)).value as RepositoryViewModel
            }

        }
        // Modes 1 and 2 fall through to here and return Unit, because refresh has no result.
        return Unit
    }

    fun refresh(){
        when(mode){
            1->{
                AutomationEventActivity.showPlayStoreAccountError(activity)
            }
            else->{
                with(activity) {
                    // The discounted price comes from the activity's current productId, as the
                    // number extractPrice makes of the price text.
                    val price = extractPrice(getProductPrice(productId)).toDouble()

                    // Pairs each 50off plan with its full-price plan. Any other id is compared
                    // against number2go_weekly.
                    val newSub = when (productId) {
                        "number2go_monthly_50off" -> "number2go_monthly"
                        "number2go_3months_50off" -> "number2go_3months"
                        "number2go_yearly_50off" -> "number2go_yearly"
                        else -> "number2go_weekly"
                    }

                    // The ratio is truncated before it is subtracted, which rounds the discount
                    // up. For example, 4.99 against 9.99 gives 49.95, truncated to 49, so 51 is
                    // shown.
                    val percentageDiff  = 100 - (price / extractPrice(getProductPrice(newSub)).toDouble() * 100).toInt()

                    ((this as BaseActivity<*, *>).binding as DetailScreenBinding).titleText.text="${percentageDiff}${getString(StringIds.io_n2go_app_subscription_off)}"

                }
            }
        }

    }

}
