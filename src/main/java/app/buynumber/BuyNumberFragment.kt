/*
 * Lets the user buy or replace the phone number chosen earlier in NumberSelectionState, paying
 * through a subscription or the billing client. startPurchase picks the route. A replacement that
 * must be charged opens a billing client, an uncharged replacement or an active subscription goes
 * straight to buyNumber, and otherwise the subscription screen opens. buyNumber builds a
 * BuyNumberRequest from the shared selection state and launches buyNumberCoroutine on the view
 * model, and the results come back through the observers set in initObservers. Billing results
 * arrive in onPurchasesUpdated, which passes completed purchases to handlePurchases.
 */
package app.buynumber

import androidx.biometric.c0_2
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.a_2
import h3.n0_2
import com.google.android.gms.internal.measurement.m4_2
import app.helpers.runSafely
import app.helpers.setVisibleOnMainThread
import io.n2go.app.R
import io.n2go.app.base.BaseFragment
import app.binding.FragmentBuyNumberBinding
import io.n2go.app.features.coins.CoinBalanceActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.requests.BuyNumberRequest
import app.coins.PurchasesListener
import app.automation.billing.BillingResultHandler
import app.automation.billing.BillingStateListener
import app.automation.billing.FunctionObserver

/**
 * Screen that buys the number selected in NumberSelectionState; as a PurchasesUpdatedListener it
 * receives purchase results in onPurchasesUpdated.
 */
class BuyNumberFragment : BaseFragment<BuyNumberViewModel>(R.layout.fragment_buy_number),
    PurchasesUpdatedListener {

    /**
     * Invoked by onNext, so it must be assigned before onNext runs or reading the lateinit
     * property throws.
     */
    lateinit var callback: () -> Any?
    lateinit var billingClient: a_2
    var billingRetries = 0

    override val binding: FragmentBuyNumberBinding by viewBinding(BuyNumberBindingFunction)

    /**
     * The selector given to BuyNumberSupplier decides what each lazy yields; vm and replacedNumber
     * cast that value.
     */
    private val vmLazy = lazy(BuyNumberSupplier(this, 2))

    /**
     * Sent unchanged as the renewFrequency of every BuyNumberRequest that buyNumber builds.
     */
    var purchaseType = 2

    private val replacedNumberLazy = lazy(BuyNumberSupplier(this, 0))

    /**
     * Read by startPurchase: only the value true lets a purchase that is not a replacement skip
     * the subscription screen, while null or false opens SubscriptionActivity.
     */
    val subscriptionLiveData = MutableLiveData<Boolean>()

    /** Set to false by BillingResultHandler when the billing service disconnects. */
    val isLoading = MutableLiveData<Boolean>()

    override fun initObservers() {
        vm.buyNumberResult.observe(this, FunctionObserver(5, BuyNumberObserver(this, 0)))
        vm.userNumbers.observe(this, c0_2(BuyNumberObserver(this, 1)))
        vm.liveSubscription.observe(this, FunctionObserver(5, BuyNumberObserver(this, 2)))
        subscriptionLiveData.observe(this, FunctionObserver(5, BuyNumberObserver(this, 3)))
    }

    override fun initViews() {
        // The button text changes to the replace wording and is made visible only when the screen
        // was opened for a replacement.
        if (replacedNumber != null) {
            runSafely(BuyNumberSupplier(this, 1))
            binding.tvGetThisNumber.text = getString(R.string.io_n2go_app_number_replaceAndGetNumber)
            binding.tvGetThisNumber.setVisibleOnMainThread()
        }

        NumberSelectionState.selectedNumber.observe(this, FunctionObserver(5, BuyNumberObserver(this, 4)))
        NumberSelectionState.selectedCountry.observe(this, FunctionObserver(5, BuyNumberObserver(this, 5)))
        binding.tvGetThisNumber.setOnClickListener(BuyNumberClickListener(this, 0))
        binding.btnGetThisNumber.setOnClickListener(BuyNumberClickListener(this, 1))

        val context = requireContext()
        n0_2(null).a = true
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        // This client stays local and is not stored in billingClient, so onDestroy and
        // onPurchasesUpdated do not see it.
        val client = a_2(context, this)
        client.j(BillingResultHandler(client, 2, this))
    }

    fun buyNumber() {
        // Nothing happens when no number is selected, and the controls keep their current state.
        val phoneNumber = NumberSelectionState.selectedNumber.value ?: return

        // Turns the purchase controls off so that further taps are ignored while the request runs.
        setLoading(false)

        val countryInfo = NumberSelectionState.selectedCountry.value
        val selectedAddress = NumberSelectionState.addressDraft
        // Numbers that need an address send the full address draft plus two country codes:
        // addressCountry for the address and selectedCountry for the number itself. Any missing
        // draft field is sent as null.
        if (phoneNumber.isAddressRequired()) {
            val addressCountryInformation = NumberSelectionState.addressCountry.value
            val vm = vm
            val request = BuyNumberRequest(
                phoneNumber.phoneNumber,
                selectedAddress?.address1,
                selectedAddress?.address2,
                selectedAddress?.city,
                selectedAddress?.postCode,
                addressCountryInformation?.countryCode,
                countryInfo?.countryCode,
                selectedAddress?.state,
                phoneNumber.numberType,
                phoneNumber.capabilities,
                replacedNumber != null,
                purchaseType
            )

            vm.launchOnUI(buyNumberCoroutine(vm, request))
        } else {
            val vm = vm
            // Without an address, only the number, its country code, its type and its capabilities
            // are sent. isReplace is true exactly when a replacedNumber exists.
            val request = BuyNumberRequest(
                phoneNumber.phoneNumber,
                countryInfo?.countryCode,
                phoneNumber.numberType,
                phoneNumber.capabilities,
                isReplace = replacedNumber != null,
                renewFrequency = purchaseType
            )
            vm.launchOnUI(buyNumberCoroutine(vm, request))
        }
    }

    val replacedNumber: NumbersModel?
        get() = replacedNumberLazy.value as NumbersModel?

    override fun onDestroy() {
        super.onDestroy()
        // billingClient is only assigned in startPurchase, so this check keeps the code from
        // touching an unset lateinit property when the screen closes without a charged
        // replacement.
        if (::billingClient.isInitialized) {
            billingClient.c()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Results that reach the fragment before startPurchase has assigned billingClient are
        // dropped.
        if (!::billingClient.isInitialized) {
            return
        }
        val client = billingClient
        val responseCode = billingResult.responseCode
        // 0 is the Play Billing OK code. A null list with code 0 is ignored, and so is every code
        // other than 0 and 7.
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases)
        } else if (responseCode == 7) {
            // Item already owned: query the existing in-app purchases again
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
            client.h(params.build(), PurchasesListener(this, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the user's numbers when a user is stored in preferences; with no
        // user, nothing is loaded.
        val user = sharedPreferences.user
        if (user != null) {
            val vm = vm
            vm.launchOnUI(loadUserNumbersCoroutine(vm, user.userId))
        }
    }

    fun startPurchase() {
        // A replacement that shouldBeCharged goes through billing, while an uncharged replacement
        // is bought directly.
        replacedNumber?.let {
            if (it.shouldBeCharged()) {
                val context = requireContext()
                n0_2(null).a = true
                if (context == null) {
                    throw IllegalArgumentException("Please provide a valid Context.")
                }
                // A new client is created on every call and replaces any earlier one held in
                // billingClient.
                billingClient = a_2(context, this)
                billingClient.j(BillingStateListener(2, this))
            } else {
                buyNumber()
            }
        } ?: if (subscriptionLiveData.value == true) {
            buyNumber()
        } else {
            appRouter.goToActivityWithExtras(
                SubscriptionActivity::class.java,
                arrayOf(
                    "SubExtra" to true,
                    "SubNumberExtra" to true
                )
            )
        }
    }

    override val vm: BuyNumberViewModel
        get() = vmLazy.value as BuyNumberViewModel

    fun openCoinBalance() {
        appRouter.goToActivity(CoinBalanceActivity::class.java)
    }

    /** Consumes every purchased item whose signature checks out. */
    fun handlePurchases(purchaseList: List<Purchase>) {
        for (purchase in purchaseList) {
            // State 1 is Purchase.PurchaseState.PURCHASED, so pending and unspecified purchases
            // are left alone.
            if (purchase.purchaseState == 1) {
                // Purchases for which m4_2.F returns false are skipped without being consumed.
                if (!m4_2.F(purchase.originalJson, purchase.signature)) {
                    continue
                }
                // A null token throws and ends the loop, so later purchases in the list are not
                // consumed either.
                val token = purchase.purchaseToken
                    ?: throw IllegalArgumentException("Purchase token must be set")
                val params = ConsumeParams.newBuilder().setPurchaseToken(token)
                // Each consume request gets its own NumberPurchaseListener bound to this fragment.
                billingClient.b(params.build(), NumberPurchaseListener(this))
            }
        }
    }

    /** Enables or disables the purchase controls. */
    fun setLoading(isEnabled: Boolean) {
        // The three coin layouts and both get-number views follow the same flag, so they are
        // always enabled or disabled together.
        binding.layoutCoinsWeek.setStatus(isEnabled)
        binding.layoutCoinsMonth.setStatus(isEnabled)
        binding.layoutCoinsYear.setStatus(isEnabled)
        binding.tvGetThisNumber.isClickable = isEnabled
        binding.btnGetThisNumber.isClickable = isEnabled
    }

    /** The number is bought: hands over to the next step of the journey. */
    fun onNext() {
        callback()
    }

    companion object
}
