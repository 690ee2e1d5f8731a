/*
 * Stand-in for androidx.security.crypto's MasterKeys (not served) under the obfuscated name that
 * the app's code uses: a is the AES256-GCM master key spec, a(spec) makes sure the key exists in
 * the Android keystore and returns its alias. Where there is no Android keystore (the host), it
 * throws as the library does, and the caller falls back to its plain preferences file.
 */
package r1;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

public final class c_2 {
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";

    /** MasterKeys.AES256_GCM_SPEC (null where the framework can't build it). */
    public static final KeyGenParameterSpec a = spec();

    private c_2() {
    }

    private static KeyGenParameterSpec spec() {
        try {
            return new KeyGenParameterSpec.Builder("_androidx_security_master_key_",
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** MasterKeys.getOrCreate */
    public static String a(KeyGenParameterSpec spec) throws GeneralSecurityException, IOException {
        if (spec == null) {
            throw new GeneralSecurityException("no master key spec");
        }
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        keyStore.load(null);
        if (!keyStore.containsAlias(spec.getKeystoreAlias())) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE);
            generator.init(spec);
            generator.generateKey();
        }
        return spec.getKeystoreAlias();
    }
}
