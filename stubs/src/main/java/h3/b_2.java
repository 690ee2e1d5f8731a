/*
 * Stands in for Google Play Billing's AcknowledgePurchaseParams under the name the app's compiled
 * code builds it with: field b is the purchase token.
 */
package h3;

import com.android.billingclient.api.AcknowledgePurchaseParams;

public class b_2 extends AcknowledgePurchaseParams {

    public String b;

    public b_2(int unused1, int unused2) {
    }

    @Override
    public String getPurchaseToken() {
        return b;
    }
}
