/*
 * Stands in for RevenueCat's CustomerInfo: the customer the stand-in Purchases reports, who has
 * no entitlement and no active subscription.
 */
package com.revenuecat.purchases

class CustomerInfo internal constructor(val originalAppUserId: String)
