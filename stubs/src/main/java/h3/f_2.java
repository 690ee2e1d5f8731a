/*
 * Stands in for Google Play Billing's BillingClientStateListener under the name the app's compiled
 * code implements: it receives the result as m_2.
 */
package h3;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public interface f_2 extends BillingClientStateListener {

    void onBillingSetupFinished(m_2 billingResult);

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        onBillingSetupFinished((m_2) billingResult);
    }
}
