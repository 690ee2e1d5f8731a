/*
 * Stands in for Google Play Billing's ProductDetails under the name the app's compiled code uses:
 * a() is the one-time offer (null for a subscription). The stand-in BillingClient makes every
 * product as this class.
 */
package h3;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

public class t_2 extends ProductDetails {

    public t_2(String productId, String productType,
               OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails,
               List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        super(productId, productType, oneTimePurchaseOfferDetails, subscriptionOfferDetails);
    }

    public final q a() {
        return (q) getOneTimePurchaseOfferDetails();
    }
}
