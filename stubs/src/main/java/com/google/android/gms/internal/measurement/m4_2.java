/*
 * Stands in for the purchase signature check that the app's compiled code calls as m4_2.F
 * (signedData, signature): an RSA (SHA1withRSA) check of a purchase's original JSON against the
 * billing key. The key is the one the Google Play Billing stand-in signs its purchases with
 * (com.android.billingclient.api.BillingStandIn.publicKeyBase64()), so only purchases that the
 * stand-in made pass; an empty, altered or foreign purchase fails.
 */
package com.google.android.gms.internal.measurement;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingStandIn;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public final class m4_2 {

    private static final String TAG = "IABUtil/Security";

    private m4_2() {
    }

    public static boolean F(String signedData, String signature) {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            byte[] key = Base64.getDecoder().decode(BillingStandIn.publicKeyBase64());
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(Base64.getDecoder().decode(signature))) {
                Log.w(TAG, "Signature verification failed.");
                return false;
            }
            return true;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Log.w(TAG, "Signature verification failed: " + e);
            return false;
        }
    }
}
