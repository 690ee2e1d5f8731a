package app.buynumber

import billing.BillingQueries
import billingclient.ProductQueryParams

/**
 * Posts true only when the query returns products and no primary number is saved. postValue allows
 * calling this off the main thread.
 */
suspend fun checkPrimaryNumber(queryParams: ProductQueryParams, fragment: BuyNumberFragment) {
    val isReplace = BillingQueries.queryProducts(queryParams).isNotEmpty() && !fragment.sharedPreferences.hasPrimaryNumber
    fragment.subscriptionLiveData.postValue(isReplace)
}
