/*
 * Stands in for RevenueCat's Purchases (com.revenuecat.purchases). It answers UNPAID: the shared
 * instance keeps the logged-in app user id in memory, and every customer it reports has no
 * entitlement and no active subscription. syncPurchases sends the store stand-in's purchase
 * history, and RevenueCat reports each new purchase of a logged-in user to the backend stand-in
 * (its webhook).
 */
package com.revenuecat.purchases

import backend.BackendServer
import com.android.billingclient.api.BillingStandIn
import com.revenuecat.purchases.interfaces.LogInCallback
import java.util.UUID

class Purchases private constructor() {

    /** The current app user id: the logged-in one, or an anonymous one. */
    private var appUserID: String = anonymousId()

    /** Sends the store's purchase history to RevenueCat, which reports it to the backend. */
    fun syncPurchases() {
        val user = synchronized(this) { appUserID }
        if (user.startsWith(ANONYMOUS_PREFIX)) return
        val backend = BackendServer.current() ?: return
        for (purchase in BillingStandIn.purchaseHistory()) {
            for (productId in purchase.products) {
                backend.recordStorePurchase(user, productId, purchase.purchaseToken)
            }
        }
    }

    /** Switches to appUserID; created is true when that user was not known before. */
    fun logIn(newAppUserID: String, callback: LogInCallback? = null) {
        if (newAppUserID.isBlank()) {
            callback?.onError(PurchasesError(PurchasesErrorCode.InvalidAppUserIdError, "Invalid app user id"))
            return
        }
        val created: Boolean
        synchronized(this) {
            created = knownUsers.add(newAppUserID)
            appUserID = newAppUserID
        }
        callback?.onReceived(CustomerInfo(newAppUserID), created)
    }

    /** Goes back to a new anonymous user. */
    fun logOut() {
        synchronized(this) {
            appUserID = anonymousId()
        }
    }

    companion object {
        private const val ANONYMOUS_PREFIX = "\$RCAnonymousID:"
        private val knownUsers = mutableSetOf<String>()

        private fun anonymousId() = ANONYMOUS_PREFIX + UUID.randomUUID().toString().replace("-", "")

        /** The app never configures the SDK, so the first read makes the one instance. */
        @JvmStatic
        val sharedInstance: Purchases by lazy { Purchases() }
    }
}
