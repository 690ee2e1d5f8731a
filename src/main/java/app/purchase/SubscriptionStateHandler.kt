/*
 * Acts as an observer function for the subscription screen, where caseId, fixed at construction,
 * decides what each incoming value is and how it changes the SubscriptionActivity. Cases 0 to 3
 * treat the value as a ResultWithError and go through handleUiState, which checks result and error
 * independently. Case 4 takes a Boolean, 5 a page index for the indicator dots, 6 a NumbersModel,
 * and every other case a CountryModel. Most branches hide the loading message before showing a
 * dialog, routing on or posting a SubscriptionRunnable.
 */
package app.purchase

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import app.conversations.ResultWithError
import app.helpers.MessageDialogFragment
import app.helpers.formatPhoneNumberWithCountry
import app.helpers.gone
import app.helpers.isVoiceCapable
import app.helpers.loadImageUrl
import app.resources2.DrawableRes
import app.resources2.StringIds
import sync.ContactSyncFlags
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.permissions.PermissionsActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.SignupModel
import io.n2go.domain.models.SubscriptionCoinsModel
import io.n2go.domain.models.SubscriptionCoinsType
import app.buynumber.NumberSelectionState
import g8.Analytics

class SubscriptionStateHandler(val activity: SubscriptionActivity, val caseId: Int) : Function1<Any?,Unit> {
    /**
     * The caseId here has already been narrowed to 0 to 3 by invoke, so the else branch handles
     * case 3. Errors arrive as nullable Int and go to showAlertDialog, except in case 1.
     */
    fun handleUiState(p1: ResultWithError<*>) {
        when (caseId) {
            0 -> {
                // A non-null SignupModel is saved to shared preferences before routing.
                // Voice-capable devices go to PermissionsActivity and all others go to
                // HomeActivity.
                val user = p1.result as SignupModel?
                if (user != null) {
                    activity.sharedPreferences.setUser(user)
                    if (activity.isVoiceCapable()) {
                        activity.appRouter.goToActivity(PermissionsActivity::class.java, true)
                    } else {
                        activity.appRouter.goToActivity(HomeActivity::class.java, true)
                    }
                }
                // The error is checked even after a non-null result, so a ResultWithError carrying
                // both navigates and also shows an alert.
                val error = p1.error as Int?
                if (error != null) {
                    activity.showAlertDialog(error)
                }
            }
            1 -> {
                val any = p1.result
                if (any != null) {
                    activity.binding.customLoadingMessage.gone()
                    val message = activity.getString(StringIds.io_n2go_app_subscription_subscriptionHasUser)
                    // The dialog's two callbacks are SubscriptionViewFactory cases 2 and 3. Case 2
                    // launches SelectCurrentSubscriptionCoroutine on the lifecycle scope, and case
                    // 3 posts SubscriptionRunnable case 1.
                    MessageDialogFragment.createDialog(
                        message,
                        true,
                        SubscriptionViewFactory(2,activity),
                        SubscriptionViewFactory(3,activity),
                        true
                    ).show(
                        activity.supportFragmentManager,
                        "CustomAlertDialogTag"
                    )
                }
                val error = p1.error as Int?
                if (error != null) {
                    // An error is not shown here. The loading message is hidden and the flow
                    // continues with SubscriptionRunnable case 1.
                    run {
                        activity.binding.customLoadingMessage.gone()
                        activity.runOnUiThread(SubscriptionRunnable(activity, 1))
                    }
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val subscriptionCoins = p1.result as List<SubscriptionCoinsModel>?
                if (subscriptionCoins != null) {
                    activity.binding.customLoadingMessage.gone()
                    // Each plan type fills the same coinsForCalls format string with its own coin
                    // count, so numberOfCoins 50 puts 50 into the placeholder, and the text is
                    // written to the matching plan. Types other than weekly, monthly and three
                    // months are skipped, leaving that plan's text unchanged.
                    for (subscription in subscriptionCoins) {
                        when (subscription.getSubscriptionType()) {
                            SubscriptionCoinsType.WEEKLY -> {
                                var weeklyPlan = activity.getString(StringIds.io_n2go_app_subscription_coinsForCallsText)
                                weeklyPlan = String.format(weeklyPlan, subscription.numberOfCoins)
                                activity.weeklyPlan.plan = weeklyPlan
                            }
                            SubscriptionCoinsType.MONTHLY -> {
                                var weeklyPlan = activity.getString(StringIds.io_n2go_app_subscription_coinsForCallsText)
                                weeklyPlan = String.format(weeklyPlan, subscription.numberOfCoins)
                                activity.monthlyPlan.plan = weeklyPlan
                            }
                            SubscriptionCoinsType.THREE_MONTHS -> {
                                var weeklyPlan = activity.getString(StringIds.io_n2go_app_subscription_coinsForCallsText)
                                weeklyPlan = String.format(weeklyPlan, subscription.numberOfCoins)
                                activity.threeMonthsPlan.plan = weeklyPlan
                            }
                            else -> {}
                        }
                    }
                    // The plan views are refreshed once after all entries are applied, not once
                    // per entry.
                    activity.refreshPlanViews()
                }


                val error = p1.error as Int?
                if (error != null) {
                    run {
                        activity.binding.customLoadingMessage.gone()
                        activity.showAlertDialog(error)
                    }
                }
            }
            else -> {
                val any = p1.result
                if (any != null) {
                    run {
                        activity.binding.customLoadingMessage.gone()
                        // For a non-null result, the event is logged and pendingNumberPurchase is
                        // cleared and numberPurchased set before the screen is replaced by
                        // HomeActivity.
                        Analytics.logEvent("BUY_NUMBER")
                        ContactSyncFlags.pendingNumberPurchase = false
                        ContactSyncFlags.numberPurchased = true
                        activity.appRouter.goToActivity(HomeActivity::class.java, true)
                    }
                }
                // show error
                val error = p1.error as Int?
                if (error != null) {
                    run {
                        activity.binding.customLoadingMessage.gone()
                        activity.showAlertDialog(error)
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (caseId) {
            // These cases must receive a ResultWithError, and any other value makes the cast throw
            // ClassCastException.
            0, 1, 2, 3 -> {
                handleUiState(p1 as ResultWithError<*>)
            }
            4 -> {
                val booleanValue = p1 as Boolean
                val cond = activity.hasSubExtra()
                // SubscriptionRunnable case 0 is posted only when the value is true and the
                // activity has both the sub and number extras.
                if (cond && activity.hasNumberExtra() && booleanValue) {
                    run {
                        activity.runOnUiThread(SubscriptionRunnable(activity, 0))
                    }
                }
            }
            5 -> {
                // Any Number is accepted and truncated by toInt. Every indicator child is reset to
                // the light oval and the child at that index gets the green one, so index 1 of
                // three dots highlights the middle dot, while an index outside the child range
                // leaves all of them light.
                val intValue = (p1 as Number).toInt()
                var i = 0
                val layout = activity.binding.linearLayoutSubscriptionIndicator
                val size = layout.getChildCount()
                while (i < size) {
                    var drawable = DrawableRes.background_oval_light_green
                    // Every child of the indicator layout is cast to ImageView, so that layout
                    // must hold ImageViews only.
                    val imageView = activity.binding.linearLayoutSubscriptionIndicator[i] as ImageView
                    if (i == intValue) {
                        drawable = DrawableRes.background_oval_green
                    }
                    val drawable2 = ContextCompat.getDrawable(activity, drawable)
                    imageView.setImageDrawable(drawable2)
                    i++
                }
            }
            6 -> {
                val model = p1 as NumbersModel?
                if (model != null) {
                    val textView = activity.binding.tvPhoneNumber
                    val arg11 = model.phoneNumber
                    // The selected country may be null, and then a null code is passed to
                    // formatPhoneNumberWithCountry.
                    val country = NumberSelectionState.selectedCountry.value
                    textView.setText(arg11.formatPhoneNumberWithCountry(country?.countryCode))
                }
            }
            else -> {
                // Every caseId outside 0 to 6 lands here and shows the country name together with
                // the flag loaded from imageFlagPath. A null model is ignored.
                val countryModel = p1 as CountryModel?
                if (countryModel != null) {
                    run {
                        val binding1 = activity.binding
                        val tvCountry = binding1.tvCountry
                        tvCountry.setText(countryModel.countryName)
                        val binding2 = activity.binding
                        val imgCountry = binding2.imgCountry
                        val url = countryModel.imageFlagPath
                        imgCountry.loadImageUrl(url)
                    }
                }
            }
        }
    }
}
