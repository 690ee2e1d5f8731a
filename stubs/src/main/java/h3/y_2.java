/*
 * Stands in for Google Play Billing's PurchasesUpdatedListener under the name the app's compiled
 * code implements: it receives the result as m_2.
 */
package h3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public interface y_2 extends PurchasesUpdatedListener {

    void onPurchasesUpdated(m_2 billingResult, List list);

    @Override
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesUpdated((m_2) billingResult, (List<?>) purchases);
    }
}
