package app.buynumber

import billing.BillingQueries
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Posts true only when the account holds an active subscription and no primary number is saved.
 * postValue allows calling this off the main thread.
 */
suspend fun checkPrimaryNumber(billingClient: BillingClient, fragment: BuyNumberFragment) {
    val isReplace = BillingQueries.queryPurchases(billingClient).isNotEmpty() && !fragment.sharedPreferences.hasPrimaryNumber
    fragment.subscriptionLiveData.postValue(isReplace)
}

/**
 * The check above as the coroutine block that BillingResultHandler launches once the billing
 * client is connected.
 */
class PrimaryNumberCheckCoroutine(
    private val billingClient: BillingClient,
    private val fragment: BuyNumberFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checkPrimaryNumber(billingClient, fragment)
    }
}
