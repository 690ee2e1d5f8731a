/*
 * Stands in for Google Play Billing's QueryProductDetailsParams under the name the app's compiled
 * code uses: a() is newBuilder(), the constructor build().
 */
package h3;

import com.android.billingclient.api.QueryProductDetailsParams;

public class b0_2 extends QueryProductDetailsParams {

    public b0_2(p9.c_2 builder) {
        super(builder);
    }

    public static p9.c_2 a() {
        return new p9.c_2();
    }
}
