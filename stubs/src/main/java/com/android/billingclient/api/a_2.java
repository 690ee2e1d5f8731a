/*
 * Stands in for Google Play Billing's client implementation: a_2 is the name the app's compiled
 * code constructs the BillingClient under (context, purchases listener). All behaviour is in the
 * stand-in BillingClient.
 */
package com.android.billingclient.api;

import android.content.Context;

public class a_2 extends h3.e_2 {

    public a_2(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
