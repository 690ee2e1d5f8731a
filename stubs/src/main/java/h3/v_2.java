/*
 * Stands in for Google Play Billing's Purchase under the name the app's compiled code uses: fields
 * a, b, c are the original JSON, the signature and the parsed JSON. The stand-in BillingClient
 * makes every purchase as this class.
 */
package h3;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

public class v_2 extends Purchase {

    public final String a;
    public final String b;
    public final JSONObject c;

    public v_2(String jsonPurchaseInfo, String signature) throws JSONException {
        super(jsonPurchaseInfo, signature);
        this.a = originalJson;
        this.b = this.signature;
        this.c = parsedJson;
    }
}
