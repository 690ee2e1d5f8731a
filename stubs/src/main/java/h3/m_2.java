/*
 * Stands in for Google Play Billing's BillingResult under the name the app's compiled code uses:
 * field a is the response code. The stand-in BillingClient makes every result as this class.
 */
package h3;

import com.android.billingclient.api.BillingResult;

public class m_2 extends BillingResult {

    public final int a;

    public m_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
    }
}
