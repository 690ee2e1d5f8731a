/*
 * Stands in for Google Play Billing's BillingClient under the name the app's compiled code uses
 * for its type; a_2 is the client it constructs.
 */
package h3;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

public abstract class e_2 extends BillingClient {

    protected e_2(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
