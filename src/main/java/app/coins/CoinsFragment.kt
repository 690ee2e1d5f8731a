/*
 * Runs the buy-coins screen: it observes prices and dialog signals from the view model and, when
 * online, connects a Play Billing client whose purchase callbacks come back to this fragment.
 * Completed purchases arrive in onPurchasesUpdated and go to processPurchases for a signature
 * check, and valid ones are consumed so the same in-app product can be bought again. An
 * already-owned response instead re-queries the user's in-app purchases. The billing client is
 * created only in initViews and released in onDestroy, and the coin balance is requested again on
 * every resume.
 */
package app.coins

import g8.logEvent as reportScreenView
import app.automation.billing.BillingStateListener
import app.helpers.setGone
import app.helpers.setStatusBarColor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.internal.measurement.m4_2
import io.n2go.app.R
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import io.n2go.app.databinding.FragmentCoinsBinding
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.SignupModel

class CoinsFragment: BaseFragment<BaseViewModel>(R.layout.fragment_coins), PurchasesUpdatedListener {

    companion object {
        /** The buy-coins screen, opened from the keypad's buy-coins button. */
        @JvmStatic
        fun newInstance(): CoinsFragment = CoinsFragment()

        // Returns the product with the given id, or null when the list has none
        @JvmStatic
        fun findProduct(productId: String, list: List<ProductDetails>): ProductDetails? =
            try {
                // first throws NoSuchElementException when nothing matches, and the catch turns
                // that into null; an empty list also gives null, and with duplicate ids the
                // earliest entry wins.
                list.first { it.productId == productId }
            } catch (e: NoSuchElementException) {
                null
            }
    }

    /**
     * Created on first access; vm, initObservers and onResume all read this one instance and cast
     * it to SubscriptionViewModel.
     */
    private val viewModelLazy = lazy(CoinsFragmentLambda(this, 1))

    override val vm: BaseViewModel
        get() = viewModelLazy.value as SubscriptionViewModel

    override val binding: FragmentCoinsBinding by viewBinding(CoinsBindingFactory.INSTANCE)

    /**
     * Assigned only in setupBillingClient, so it stays uninitialized when the screen opens
     * offline, which is why onDestroy checks it first.
     */
    lateinit var billingClient: BillingClient

    override fun initObservers() {
        (viewModelLazy.value as SubscriptionViewModel).prices.observe(this, CoinsFragmentObserver(this, 0))
        HomeActivity.observeNewDialogSignals(this, CoinsFragmentObserver(this, 1))
    }

    override fun initViews() {
        reportScreenView("BUY_COINS_SCREEN")
        setStatusBarColor(requireActivity(), R.color.color_E3ECF2)
        binding.toolbarCoins.setLeftIconClickListener(CoinsFragmentLambda(this, 0))

        // When offline, only the spinner is hidden and no billing client is built, so no product
        // or purchase query can run from this screen.
        if (!checkInternetAvailability()) {
            setGone(binding.progressCircular)
        } else {
            setupBillingClient()
        }
    }

    private fun setupBillingClient() {
        billingClient = BillingClient.newBuilder(requireContext())
            .enablePendingPurchases()
            .setListener(this@CoinsFragment)
            .build()

        // startConnection returns at once, and the setup result is reported later to the
        // BillingStateListener given this fragment.
        billingClient.startConnection(BillingStateListener(1, this))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode

        // An OK code with a null list is ignored, as is every code other than OK and
        // ITEM_ALREADY_OWNED, for example a user cancellation.
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            processPurchases(list)
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Query the in-app purchases the user already owns
            val queryParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()

            // The owned purchases are delivered asynchronously to CoinsPurchasesListener, not
            // handled inline here.
            billingClient.queryPurchasesAsync(queryParams, CoinsPurchasesListener(this, 0))
        }
    }

    fun processPurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Purchases in any other state, such as pending, are skipped.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // The progress dialog appears only while the fragment has a view and is attached,
                // but the purchase is processed either way.
                if (isViewActive()) {
                    showAlertDialog(R.string.io_n2go_app_balance_topUpInProgress)
                }
                // Consumption happens only when this check on the raw JSON and its signature
                // returns true; otherwise the purchase gets no further handling here.
                val isPurchaseValid = verifyValidSignature(purchase.originalJson, purchase.signature)

                if (isPurchaseValid) {
                    val purchaseToken = purchase.purchaseToken

                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()

                    // Consuming the token lets the same in-app product be bought again; the
                    // outcome reaches CoinsBillingListener asynchronously.
                    billingClient.consumeAsync(consumeParams, CoinsBillingListener(this, 1))
                }
            }
        }
    }

    /**
     * Asks Play for details of a single in-app product id; the results go to CoinsBillingListener,
     * not back to the caller.
     */
    fun queryProductDetails(productId: String) {
        val productList = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
        )

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient.queryProductDetailsAsync(params, CoinsBillingListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this check, an offline session would throw UninitializedPropertyAccessException
        // here, because billingClient was never assigned.
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no stored user, the balance is not refreshed.
        val user: SignupModel? = sharedPreferences.user
        if (user != null) {
            val viewModel = viewModelLazy.value as SubscriptionViewModel
            val userId = user.userId
            viewModel.launchOnUI {
                // postValue allows delivery from any thread; the second argument to getBalance is
                // the negation of ContactSyncFlags.balanceLoaded.
                viewModel.balance.postValue(
                    viewModel.executeUseCase(viewModel.repository.getBalance(userId, !ContactSyncFlags.balanceLoaded), false)
                )
            }
        }
    }

    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return m4_2.F(signedData, signature)
    }

    /**
     * True while the fragment still has a view and is not detached.
     */
    fun isViewActive(): Boolean {
        return view != null && !isDetached
    }
}
