/*
 * Stands in for Google Play Billing's AcknowledgePurchaseResponseListener under the name the app's
 * compiled code implements: b(result).
 */
package h3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public interface u_2 extends AcknowledgePurchaseResponseListener {

    void b(m_2 billingResult);

    @Override
    default void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        b((m_2) billingResult);
    }
}
