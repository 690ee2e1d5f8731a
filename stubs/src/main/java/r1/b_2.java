/*
 * Stand-in for androidx.security.crypto's EncryptedSharedPreferences.create (not served) under
 * the obfuscated name that the app's code uses. The encrypting preferences store is not part of
 * the stand-ins: this refuses, as the library refuses where it has no keystore master key, and
 * the caller then uses its plain preferences file. (On the host c_2.a already refuses first.)
 */
package r1;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

public final class b_2 {
    private b_2() {
    }

    /** EncryptedSharedPreferences.create(file, masterKeyAlias, context, AES256_SIV, AES256_GCM) */
    public static SharedPreferences a(String masterKeyAlias, Context context) throws GeneralSecurityException {
        throw new GeneralSecurityException("encrypted preferences are not available (key " + masterKeyAlias + ")");
    }
}
