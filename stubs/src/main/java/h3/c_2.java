/*
 * Stands in for Google Play Billing's ProductDetailsResponseListener under the name the app's
 * compiled code implements: c(result, products).
 */
package h3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

public interface c_2 extends ProductDetailsResponseListener {

    void c(m_2 billingResult, List<t_2> productDetailsList);

    @Override
    default void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        c((m_2) billingResult, (List) productDetailsList);
    }
}
