/*
 * Stands in for Google Play Billing's QueryProductDetailsParams.Builder under the name the app's
 * compiled code uses: u(list) is setProductList(list).
 */
package p9;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public class c_2 extends QueryProductDetailsParams.Builder {

    public final void u(List list) {
        setProductList(list);
    }
}
