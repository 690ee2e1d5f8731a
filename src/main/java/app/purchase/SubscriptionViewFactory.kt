/*
 * Works as a single Function0 whose caseId picks one of three jobs for the subscription screen.
 * Case 0 inflates activity_subscription and builds a SubscriptionBinding, cases 1 to 5 run a side
 * effect through invokeAction and return Unit, and every other case returns the screen's
 * PurchaseViewModel. Instances are handed to BillingQueries.queryPurchases and
 * MessageDialogFragment.createDialog as callbacks. Because invoke returns Any, whoever uses the
 * result has to cast it to what its case yields.
 */
package app.purchase

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.app.widget.ButtonComponent
import io.n2go.app.widget.CustomLoadingComponent
import io.n2go.app.widget.subscription.SubscriptionComponent
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.binding.SubscriptionBinding
import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider
import kotlinx.coroutines.launch

class SubscriptionViewFactory(val caseId: Int, val activity: SubscriptionActivity) : Function0<Any> {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                // Inflates activity_subscription and binds its views, failing on the first missing one
                val view = activity.layoutInflater.inflate(LayoutRes.activity_subscription, null, false)
                // id is reassigned before each lookup. When a lookup returns null and leaves the
                // bind block, id still holds the missing view's id for the error message below.
                var id = ViewIds.btn_subscription_continue
                run bind@{
                    // return@bind exits only the run block, which skips building the binding and
                    // falls through to the throw.
                    val btnSubscriptionContinue = ViewBindings.findChildViewById<ButtonComponent>(view, id) ?: return@bind
                    id = ViewIds.constraint_bottom_options
                    // The bottom options layout and the six guidelines are looked up only to
                    // require that they exist. They are not stored in the binding.
                    ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
                    id = ViewIds.constraint_number_to_buy
                    val constraintNumberToBuy = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
                    id = ViewIds.custom_loading_message
                    val customLoadingMessage = ViewBindings.findChildViewById<CustomLoadingComponent>(view, id) ?: return@bind
                    id = ViewIds.guideline_vertical_10
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
                    id = ViewIds.guideline_vertical_35
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
                    id = ViewIds.guideline_vertical_65
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
                    id = ViewIds.guideline_vertical_90
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
                    id = ViewIds.guideline_vertical_end
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
                    id = ViewIds.guideline_vertical_start
                    ViewBindings.findChildViewById<Guideline>(view, id) ?: return@bind
                    id = ViewIds.img_close_subs
                    val imgCloseSubs = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
                    id = ViewIds.img_country
                    val imgCountry = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
                    id = ViewIds.img_faq
                    val imgFaq = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
                    id = ViewIds.img_subscription_top
                    val imgSubscriptionTop = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
                    id = ViewIds.linear_layout_subscription_indicator
                    val linearLayoutSubscriptionIndicator = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind
                    id = ViewIds.subscription_component_3months
                    val subscriptionComponent3months = ViewBindings.findChildViewById<SubscriptionComponent>(view, id) ?: return@bind
                    id = ViewIds.subscription_component_monthly
                    val subscriptionComponentMonthly = ViewBindings.findChildViewById<SubscriptionComponent>(view, id) ?: return@bind
                    id = ViewIds.subscription_component_weekly
                    val subscriptionComponentWeekly = ViewBindings.findChildViewById<SubscriptionComponent>(view, id) ?: return@bind
                    id = ViewIds.tv_cancel_sub
                    val tvCancelSub = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.tv_country
                    val tvCountry = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.tv_phone_number
                    val tvPhoneNumber = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.tv_privacy
                    val tvPrivacy = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.tv_restore
                    val tvRestore = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.tv_terms_conditions
                    val tvTermsConditions = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.tv_title
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.tv_trial_fee_description
                    val tvTrialFeeDescription = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
                    id = ViewIds.viewpager_subscription
                    val viewpagerSubscription = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@bind
                    // This return leaves invoke itself, so the throw below runs only after a
                    // failed lookup. The root view is cast to NestedScrollView, so the layout's
                    // root must be one.
                    return SubscriptionBinding(
                        view as NestedScrollView,
                        btnSubscriptionContinue, constraintNumberToBuy, customLoadingMessage, imgCloseSubs,
                        imgCountry, imgFaq, imgSubscriptionTop, linearLayoutSubscriptionIndicator,
                        subscriptionComponent3months, subscriptionComponentMonthly, subscriptionComponentWeekly,
                        tvCancelSub, tvCountry, tvPhoneNumber, tvPrivacy, tvRestore,
                        tvTermsConditions, tvTitle, tvTrialFeeDescription, viewpagerSubscription
                    )
                }
                // getResourceName turns the numeric id into its full resource name, such as one
                // ending in id/tv_title, for the exception text.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Cases 1 to 5 return Unit after the side effect, so the result carries no data.
            1,2,3,4,5 -> {
                invokeAction()
                return Unit
            }
            else -> {
                // On each call a fresh lazy is created and read immediately, so it caches nothing
                // between calls. LazyThreadSafetyMode.NONE is enough because the value is read on
                // the spot. The activity and 21 are passed to both helpers, and the value is cast
                // to PurchaseViewModel.
                val ownerProducer = ViewModelStoreProvider(activity, 21)
                return lazy(
                    LazyThreadSafetyMode.NONE,
                    ViewModelInitializer(activity, null, null, ownerProducer, null, 21)
                ).value as PurchaseViewModel
            }
        }
    }

/**
 * Runs the side effects for cases 1 to 5. Cases 1, 4 and 5 show the billing error, case 2 starts
 * the current-subscription lookup and case 3 posts SubscriptionRunnable case 1 to the UI thread.
 */
fun invokeAction() {
        val activity = this.activity
    when (caseId) {
        1 -> {
            SubscriptionActivity.showBillingError(activity)
        }
        2 -> {
            // Launching in lifecycleScope ties the coroutine to the activity's lifecycle, so it is
            // cancelled when the activity is destroyed. The launched scope becomes the coroutine's
            // receiver.
            activity.lifecycleScope.launch {
                SelectCurrentSubscriptionCoroutine(activity).invokeSuspend(this)
            }
        }
        3 -> {
            activity.runOnUiThread(SubscriptionRunnable(activity, 1))
        }
        4 -> {
            SubscriptionActivity.showBillingError(activity)
        }
        else -> {
            SubscriptionActivity.showBillingError(activity)
        }
    }
}
}
