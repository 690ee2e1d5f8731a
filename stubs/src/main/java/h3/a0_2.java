/*
 * Stands in for Google Play Billing's QueryProductDetailsParams.Product under the name the app's
 * compiled code uses.
 */
package h3;

import com.android.billingclient.api.QueryProductDetailsParams;

public class a0_2 extends QueryProductDetailsParams.Product {

    public a0_2(String productId, String productType) {
        super(productId, productType);
    }
}
