/*
 * Stands in for Google Play Billing's ProductDetails.OneTimePurchaseOfferDetails under the name
 * the app's compiled code uses: field a is the formatted price.
 */
package h3;

import com.android.billingclient.api.ProductDetails;

public class q extends ProductDetails.OneTimePurchaseOfferDetails {

    public final String a;

    public q(String formattedPrice) {
        super(formattedPrice);
        this.a = formattedPrice;
    }
}
