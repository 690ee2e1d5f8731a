/*
 * Stands in for Google Play Billing's BillingClientStateListener.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
