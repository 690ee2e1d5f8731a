/*
 * Stands in for Google Play Billing's PurchasesResponseListener under the name the app's compiled
 * code implements: a(result, purchases).
 */
package h3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public interface x_2 extends PurchasesResponseListener {

    void a(m_2 billingResult, List purchases);

    @Override
    default void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        a((m_2) billingResult, purchases);
    }
}
