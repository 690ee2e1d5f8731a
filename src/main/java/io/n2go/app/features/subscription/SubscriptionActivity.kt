/*
 * Runs the subscription screen: an auto-advancing four-page info pager, three plan tiles and a
 * subscribe button, with purchases made through the Play Billing library. initViews connects a
 * BillingClient that reports back to this activity, starts the view model's load flow when online,
 * and sets up the tiles and optional modes from the intent extras SubExtra, SubManagementExtra and
 * SubNumberExtra. A plan click sets selectedProductId and updates the tiles and the button text. A
 * subscribe tap then queries that product's details, building and connecting a new client first if
 * the current one is not ready. onPurchasesUpdated acknowledges verified purchases, and
 * verifyPurchase sends a purchase to the backend through the view model.
 */
package io.n2go.app.features.subscription

import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.biometric.c0_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.m4_2
import g8.Analytics
import io.n2go.app.base.BaseActivity
import io.n2go.domain.requests.SubscriptionRequest
import kotlin.jvm.internal.Ref.IntRef as s_2
import kotlinx.coroutines.launch
import app.resources2.DrawableRes
import app.resources2.StringIds
import app.binding.SubscriptionBinding
import app.automation.billing.BillingStateListener as BillingConnectionListener
import app.automation.billing.BillingResultHandler
import app.pricing.SubscriptionPlan
import app.signin.ObserverAdapter
import app.purchase.SubscriptionRunnable as CloseScreenRunnable
import app.purchase.CountryCodeHolder
import app.purchase.LoadFlowAction
import app.purchase.ManageSubscriptionSpan
import app.purchase.OwnedSubscriptionCoroutine
import app.purchase.PurchaseViewModel
import app.purchase.RestorePurchasesCoroutine
import app.purchase.SubscribeAction
import app.purchase.SubscriptionBillingCallback
import app.purchase.SubscriptionStateHandler
import app.purchase.SubscriptionViewFactory
import app.buynumber.NumberSelectionState
import app.helpers.PeriodUnit
import app.helpers.PlanCounter
import app.helpers.addPageListener
import app.helpers.openLink
import app.helpers.setGone
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import x6.ManagementStateRunnable
import y7.BillingQueries
import zd.PlanView

class SubscriptionActivity : BaseActivity<SubscriptionBinding, PurchaseViewModel>(),
    View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Built on first access; the factory index selects what it returns, and the cast assumes index
     * 0 gives this screen's binding.
     */
    override val binding by lazy {
        SubscriptionViewFactory(0, this).invoke() as SubscriptionBinding
    }

    private val viewModel by lazy {
        SubscriptionViewFactory(6, this).invoke() as PurchaseViewModel
    }
    override val vm: PurchaseViewModel get() = viewModel
    /**
     * The JVM name is changed because the vm property's own getter already compiles to getVm, so a
     * function with that plain JVM name would clash.
     */
    @JvmName("purchaseVm") fun getVm() = vm
    /**
     * Created in initViews and replaced in onClick when not ready; onDestroy checks isInitialized
     * before ending the connection, since reading an unset lateinit throws.
     */
    lateinit var billingClient: BillingClient

    /**
     * Every reader here checks isInitialized first. Before the details are assigned,
     * getProductPriceLabel returns an empty string and updateTrialLabels returns without changing
     * anything.
     */
    lateinit var productDetailsList: List<ProductDetails>

    fun getProductPriceLabel(productId: String): String =
        if (::productDetailsList.isInitialized) {
            BillingQueries.getFormattedPrice(productId, productDetailsList)
        } else ""

    /**
     * A subscribe tap made before any plan click buys the weekly product.
     */
    var selectedProductId: String = "number2go_weekly"

    val weeklyPlan = PlanView()
    val monthlyPlan = PlanView()
    val threeMonthsPlan = PlanView()

    fun showPlayStoreAccountError() {
        // Hides the loading message before the dialog, so it does not stay on screen behind the
        // error.
        binding.customLoadingMessage.setGone()
        showAlertDialog(StringIds.io_n2go_app_error_checkPlayStoreAccount)
    }

    override fun initObservers() {
        // Each view model state has its own SubscriptionStateHandler index from 0 to 3.
        // resultEvent is the companion's shared LiveData, observed with this activity as lifecycle
        // owner.
        getVm().subscriptionState.observe(this, ObserverAdapter(3, SubscriptionStateHandler(this, 0)))
        getVm().notPurchasedState.observe(this, ObserverAdapter(3, SubscriptionStateHandler(this, 1)))
        getVm().subscribedState.observe(this, ObserverAdapter(3, SubscriptionStateHandler(this, 2)))
        getVm().errorState.observe(this, ObserverAdapter(3, SubscriptionStateHandler(this, 3)))
        resultEvent.observe(this, c0_2(SubscriptionStateHandler(this, 4)))
    }

    override fun initViews() {
        Analytics.logEvent("SUB_SCREEN_SHOW")
        binding.imgClose.setOnClickListener(this)
        binding.tvFaq.setOnClickListener(this)
        binding.btnSubscribe.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.tvRestore.setOnClickListener(this)
        binding.planThreeMonths.setOnClickListener(this)
        binding.planMonthly.setOnClickListener(this)
        binding.planWeekly.setOnClickListener(this)

        // This activity is set as the listener, so every purchase result from this client arrives
        // in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // startConnection returns at once; the outcome of the connection goes to the listener
        // passed here, not to this line.
        billingClient.startConnection(BillingConnectionListener(3, this))

        // Offline, the loading message is hidden straight away because no load is started.
        if (checkInternetAvailability()) {
            val vm = getVm()
            vm.launchOnUI { LoadFlowAction(vm).execute() }
        } else {
            binding.customLoadingMessage.setGone()
        }
        // Cleared first so the dots are not added twice; the four dots match the four pages built
        // below.
        binding.layoutDots.removeAllViews()
        val pageDots = arrayOfNulls<ImageView>(4)
        val pagerLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, not dp, so the 12 px gap between dots looks different on
        // screens of different density.
        pagerLayoutParams.setMargins(12, 0, 12, 0)
        for (i in pageDots.indices) {
            pageDots[i] = ImageView(this)
            pageDots[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    DrawableRes.background_oval_light_green
                )
            )
            pageDots[i]?.layoutParams = pagerLayoutParams
            binding.layoutDots.addView(pageDots[i])
        }
        // Each holder pairs a page drawable with its text, and list order is page order.
        val images = listOf(
            CountryCodeHolder(
                DrawableRes.ic_sub_info_1,
                getString(StringIds.io_n2go_app_subscription_content_1)
            ),
            CountryCodeHolder(
                DrawableRes.ic_sub_info_2,
                getString(StringIds.io_n2go_app_subscription_content_2)
            ),
            CountryCodeHolder(
                DrawableRes.ic_sub_info_3,
                getString(StringIds.io_n2go_app_subscription_content_3)
            ),
            CountryCodeHolder(
                DrawableRes.ic_sub_info_4,
                getString(StringIds.io_n2go_app_subscription_content_4)
            )
        )
        binding.viewPager.adapter = SubscriptionPlan(1, images)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.isUserInputEnabled = true
        // Keeps up to two pages on each side of the current one attached.
        binding.viewPager.offscreenPageLimit = 2
        // Page changes go to SubscriptionStateHandler index 5.
        addPageListener(binding.viewPager, SubscriptionStateHandler(this, 5))
        val pagerDelay = 5000L
        // A Handler built with no argument uses the looper of the thread running initViews. post
        // runs the PlanCounter right away, and pagerDelay (5000 ms) and the handler are passed in
        // to it.
        val handler = Handler()
        handler.post(
            PlanCounter(
                binding.viewPager,
                s_2(),
                handler,
                pagerDelay
            )
        )

        // Only the monthly and weekly tiles get a billing text; the three-month tile gets just a
        // period text.
        threeMonthsPlan.periodText = getString(StringIds.io_n2go_app_subscription_per3Months)
        monthlyPlan.periodText = getString(StringIds.io_n2go_app_subscription_perMonth)
        weeklyPlan.periodText = getString(StringIds.io_n2go_app_subscription_perWeek)
        monthlyPlan.billingText = getString(StringIds.io_n2go_app_subscription_billedMonthly)
        weeklyPlan.billingText = getString(StringIds.io_n2go_app_subscription_billedWeekly)
        // The "popular" badge goes on the weekly tile only when management mode is off.
        if (!hasManagementExtra())
            weeklyPlan.badgeText = getString(StringIds.io_n2go_app_popular)
        // PlanView changes show only after refreshPlanViews passes them to the tile views, which
        // is why the management branch below calls it again after changing the flags.
        refreshPlanViews()
        // With the number extra, the top image and title become invisible rather than gone, and
        // the number-to-buy panel appears. Its two states are observed only in this mode, through
        // handler indices 6 and 7.
        if (hasNumberExtra()) {
            binding.imgSubscriptionTop.setInvisible()
            binding.tvTitle.setInvisible()
            binding.constraintNumberToBuy.setVisibleOnMainThread()
            NumberSelectionState.changingSubscription.observe(this, ObserverAdapter(3, SubscriptionStateHandler(this, 6)))
            NumberSelectionState.changingSubscriptionError.observe(this, ObserverAdapter(3, SubscriptionStateHandler(this, 7)))
        }
        if (hasManagementExtra()) {
            // The plain label is set first and the clickable text appended after it. The span
            // covers the whole appended string, and LinkMovementMethod is needed for the TextView
            // to pass taps to that span.
            binding.tvManageSubscription.text = getString(StringIds.io_n2go_app_subscription_cancelOldSubs)
            val text = getString(StringIds.io_n2go_app_subscription_goHere)
            val spannable = SpannableString(text)
            val clickableSpan = ManageSubscriptionSpan(this)
            spannable.setSpan(clickableSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvManageSubscription.movementMethod = LinkMovementMethod.getInstance()
            binding.tvManageSubscription.append(spannable)
            binding.tvManageSubscription.setVisibleOnMainThread()
            // All three tiles switch to management mode together, then get refreshed so the flag
            // reaches their views.
            threeMonthsPlan.isManageMode = true
            monthlyPlan.isManageMode = true
            weeklyPlan.isManageMode = true
            refreshPlanViews()
        }
    }

    /**
     * Does nothing offline, so no link is opened without a connection.
     */
    fun openWebUrl(url: String) {
        if (checkInternetAvailability())
            openLink(url)
    }

    /**
     * Queries details for exactly one subscription product. If the client does not report
     * subscriptions as supported, nothing happens and no error is shown. Results go to
     * SubscriptionBillingCallback index 0.
     */
    fun launchBillingFlow(productId: String) {
        val productList =
            listOf(BillingQueries.buildProduct(productId, BillingClient.ProductType.SUBS))
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        paramsBuilder.setProductList(productList)
        if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
            BillingClient.BillingResponseCode.OK
        ) {
            billingClient.queryProductDetailsAsync(
                paramsBuilder.build(),
                SubscriptionBillingCallback(this, 0)
            )
        }
    }

    /**
     * A missing extras bundle or a missing key reads as false, here and in the two checks below.
     */
    fun hasSubExtra(): Boolean =
        intent?.extras?.getBoolean("SubExtra") ?: false

    fun hasManagementExtra(): Boolean =
        intent?.extras?.getBoolean("SubManagementExtra") ?: false

    fun hasNumberExtra(): Boolean =
        intent?.extras?.getBoolean("SubNumberExtra") ?: false

    /** An owned Play subscription is looked up at start only when the screen signs up (no extras). */
    fun shouldCheckSubscription(): Boolean = !hasSubExtra() && !hasManagementExtra()

    /** The billing client reconnected for onClick: the plan chosen then is bought now. */
    fun onBillingConnected(productId: String) = launchBillingFlow(productId)

    /** A purchase picked from the list of owned ones is sent to the backend. */
    fun launchPurchase(purchase: Purchase) = verifyPurchase(purchase)

    override fun onClick(view: View?) {
        when {
            view == binding.tvTerms ->
                openWebUrl("https://www.service.example/terms/")
            view == binding.tvPrivacy ->
                openWebUrl("https://www.service.example/privacy/")
            view == binding.tvFaq ->
                openWebUrl("https://www.service.example/faq/")
            view == binding.tvRestore ->
                d_2.s(this).launch(block = RestorePurchasesCoroutine(this))
            view == binding.btnSubscribe -> {
                // The active state is recognised by comparing the button's text with the
                // active-subscription string, so that label and this check must use the same
                // resource.
                if (binding.btnSubscribe.text == getString(StringIds.io_n2go_app_subscription_activeSub)) {
                    showAlertDialog(StringIds.io_n2go_app_subscription_subscriptionBought)
                } else {
                    // Captured at tap time, so the reconnect handler gets the plan chosen when the
                    // button was pressed.
                    val productId = selectedProductId
                    if (!checkInternetAvailability())
                        return//if there is problem with internet no call to purchases should be done
                    // Reconnects first when the client is missing or not ready
                    if (!(::billingClient.isInitialized && billingClient.isReady)) {
                        // A fresh client is built rather than the old one reused.
                        // BillingResultHandler carries productId so the purchase can go ahead once
                        // the connection is made.
                        billingClient =
                            BillingClient.newBuilder(this).setListener(this).enablePendingPurchases()
                                .build()
                        billingClient.startConnection(
                            BillingResultHandler(
                                this,
                                3,
                                productId
                            )
                        )
                    } else
                        launchBillingFlow(productId)
                }
            }
            view == binding.planThreeMonths -> threeMonthsClick()
            view == binding.planMonthly -> monthlyClick()
            view == binding.planWeekly -> weeklyClick()
            view == binding.imgClose -> {
                // The close is logged before the screen is closed through CloseScreenRunnable on
                // the UI thread.
                Analytics.logEvent("IGNORE_CLOSE_SUB_SCREEN")
                runOnUiThread(CloseScreenRunnable(this, 1))
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Only OK and ITEM_ALREADY_OWNED are handled; any other response code, a user cancel
        // included, falls through with no action here.
        val code = billingResult.responseCode
        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            // Only verified purchases that are not acknowledged yet get acknowledged
                            if (m4_2.F(purchase.originalJson, purchase.signature)) {
                                if (!purchase.isAcknowledged) {
                                    val params = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.purchaseToken).build()
                                    // The acknowledgement result goes to
                                    // SubscriptionBillingCallback index 2.
                                    billingClient.acknowledgePurchase(
                                        params,
                                        SubscriptionBillingCallback(this, 2)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Only outside the SubExtra mode does an already-owned item start the
                // owned-subscription coroutine; with SubExtra set, this code is ignored.
                if (!hasSubExtra()) {
                    d_2.s(this).launch(block = OwnedSubscriptionCoroutine(this))
                }
            }
        }
    }

    fun verifyPurchase(purchase: Purchase) {
        val vm = getVm()
        // The request is built from the purchase, and SubscribeAction runs on the view model's UI
        // scope.
        val request = SubscriptionRequest(purchase.a())
        vm.launchOnUI(
            { SubscribeAction(vm, request).execute() }
        )
    }

    fun setLoadingState(show: Boolean) {
        // Outside management mode this call does nothing, so plan clicks on the sign-up screen
        // never change the loading state.
        if (!hasManagementExtra())
            return
        runOnUiThread(ManagementStateRunnable(this, show))
    }

    fun refreshPlanViews() {
        binding.planThreeMonths.setSubscriptionData(threeMonthsPlan)
        binding.planMonthly.setSubscriptionData(monthlyPlan)
        binding.planWeekly.setSubscriptionData(weeklyPlan)
    }

    /**
     * A free trial is detected as a pricing phase with priceAmountMicros of 0 in the product's
     * first offer. Example: phases of 3 days at 0 and then one week at 4990000 give hasTrial true.
     * A missing product or offer lands in the empty catch, which leaves hasTrial false.
     */
    fun updateTrialLabels(
        @androidx.annotation.StringRes trialText: Int,
        @androidx.annotation.StringRes priceText: Int,
        productId: String
    ) {
        if (!::productDetailsList.isInitialized) return
        val details = productDetailsList
        // A pricing phase priced at zero marks a free trial
        var hasTrial = false
        try {
            details.first { it.productId == productId }
                .subscriptionOfferDetails
                ?.get(0)
                ?.pricingPhases
                ?.pricingPhaseList
                ?.forEach {
                    if (it.priceAmountMicros == 0L) hasTrial = true
                }
        } catch (e: Exception) {
        }
        if (hasTrial) {
            binding.btnSubscribe.text =
                getString(StringIds.io_n2go_app_subscription_startYourTrial)
            // The second pass finds the zero-priced phase again to build the period text; if none
            // is parsed, period stays empty.
            var period = ""
            try {
                details.first { it.productId == productId }
                    .subscriptionOfferDetails
                    ?.get(0)
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.forEach {
                        if (it.priceAmountMicros == 0L) {
                            // parseBillingPeriod yields a count and a unit. A result of (3, DAY)
                            // gives "3-day", and any unit other than DAY or MONTH leaves only
                            // "3-".
                            val billingPeriod = BillingQueries.parseBillingPeriod(it.billingPeriod)
                            val unit =
                                if (billingPeriod.second == PeriodUnit.DAY) "day"
                                else if (billingPeriod.second == PeriodUnit.MONTH) "month"
                                else ""
                            // If more than one phase is free, the last one visited sets period.
                            period = "${billingPeriod.first}-$unit"
                        }
                    }
            } catch (e: Exception) {
            }

            // The trial string takes two arguments, the period and then the price label, while
            // priceText below takes only the price.
            binding.tvSubscriptionInfo.text = getString(trialText, period, getProductPriceLabel(productId))
        } else {
            binding.btnSubscribe.text =
                getString(StringIds.io_n2go_app_subscription_startYourSubscription)
            binding.tvSubscriptionInfo.text = getString(priceText, getProductPriceLabel(productId))
        }
    }

    /**
     * Each plan click runs the same steps in this order: set selectedProductId, update the trial
     * labels, mark only its own tile selected, refresh the tiles, then pass that tile's isActive
     * to setLoadingState.
     */
    fun threeMonthsClick() {
        Analytics.logEvent("SUB_3_MONTHS_CLICK")
        selectedProductId = "number2go_3months"
        updateTrialLabels(
            StringIds.io_n2go_app_subscription_3monthsTrialText,
            StringIds.io_n2go_app_subscription_3monthsPriceText,
            "number2go_3months"
        )
        threeMonthsPlan.isSelected = true
        monthlyPlan.isSelected = false
        weeklyPlan.isSelected = false
        refreshPlanViews()
        setLoadingState(threeMonthsPlan.isActive)
    }

    /**
     * Same steps as threeMonthsClick, for the monthly product and tile.
     */
    fun monthlyClick() {
        Analytics.logEvent("SUB_MONTH_CLICK")
        selectedProductId = "number2go_monthly"
        updateTrialLabels(
            StringIds.io_n2go_app_subscription_monthlyTrialText,
            StringIds.io_n2go_app_subscription_monthlyPriceText,
            "number2go_monthly"
        )
        threeMonthsPlan.isSelected = false
        monthlyPlan.isSelected = true
        weeklyPlan.isSelected = false
        refreshPlanViews()
        setLoadingState(monthlyPlan.isActive)
    }

    /**
     * Same steps as threeMonthsClick, for the weekly product and tile.
     */
    fun weeklyClick() {
        Analytics.logEvent("SUB_WEEK_CLICK")
        selectedProductId = "number2go_weekly"
        updateTrialLabels(
            StringIds.io_n2go_app_subscription_weeklyTrialText,
            StringIds.io_n2go_app_subscription_weeklyPriceText,
            "number2go_weekly"
        )
        threeMonthsPlan.isSelected = false
        monthlyPlan.isSelected = false
        weeklyPlan.isSelected = true
        refreshPlanViews()
        setLoadingState(weeklyPlan.isActive)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers the case where the activity is destroyed before initViews ever created
        // a client.
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    /**
     * Lives on the companion, so it outlives any single activity and every instance observes the
     * same object.
     */
    companion object {
        @JvmField
        val resultEvent = MutableLiveData<Any>()

        @JvmStatic
        fun onBillingDisconnected(activity: SubscriptionActivity) = showBillingError(activity)

        /** Billing is unreachable or its query failed: the Play Store account error, on the UI thread. */
        @JvmStatic
        fun showBillingError(activity: SubscriptionActivity) =
            activity.runOnUiThread { activity.showPlayStoreAccountError() }
    }

}
