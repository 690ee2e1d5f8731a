package crypto.tink;

import com.google.android.gms.internal.play_billing.m0_2;

import app.media.ImageLoaderHelper;
import app.work.worker.BaseKey;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import monitor.MonitoringUtil;
import monitoring.MonitoringAnnotations;
import registry.AeadCipher;
import registry.PrimitiveEntry;
import serialization.MonitoringClient;
import serialization.MonitoringClients;

/**
 * AEAD over a primitive set. It encrypts with one entry and decrypts with the first entry that
 * accepts the ciphertext.
 */
public final class PrefixedAead implements AeadCipher {
    public final androidx.emoji2.text.s_2 primitiveSet;

    public final ImageLoaderHelper encryptMonitor;

    public final ImageLoaderHelper decryptMonitor;

    public PrefixedAead(androidx.emoji2.text.s_2 primitives) {
        this.primitiveSet = primitives;
        boolean hasAnnotations = !((MonitoringAnnotations) primitives.e).entries.isEmpty();
        ImageLoaderHelper noopMonitor = MonitoringUtil.NOOP_LOGGER;
        if (hasAnnotations) {
            MonitoringClient client = (MonitoringClient) MonitoringClients.INSTANCE.reference.get();
            if (client == null) {
                client = MonitoringClients.DEFAULT_CLIENT;
            }
            MonitoringUtil.inspect(primitives);
            client.getClass();
        }
        // Both monitors are always the same no-op logger, whether or not annotations are present.
        this.encryptMonitor = noopMonitor;
        this.decryptMonitor = this.encryptMonitor;
    }

    @Override
    public byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        ImageLoaderHelper monitor = this.encryptMonitor;
        androidx.emoji2.text.s_2 primitives = this.primitiveSet;
        try {
            // The output is the entry's identifier followed by that entry's ciphertext. An
            // encryption error propagates unchanged.
            byte[] result = BaseKey.concat(((PrimitiveEntry) primitives.c).getIdentifier(), ((AeadCipher) ((PrimitiveEntry) primitives.c).primitive).encrypt(input, associatedData));
            int keyId = ((PrimitiveEntry) primitives.c).keyId;
            int length = input.length;
            monitor.getClass();
            return result;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            throw e;
        }
    }

    @Override
    public byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        int length = input.length;
        androidx.emoji2.text.s_2 primitives = this.primitiveSet;
        ImageLoaderHelper monitor = this.decryptMonitor;
        // Keys whose 5-byte prefix matches are tried first, then keys without a prefix.
        if (length > 5) {
            // Only input longer than 5 bytes is split. For example, 30 bytes give a 5-byte prefix,
            // and the remaining 25 bytes go to each matching key. A failing key is logged and the
            // next one is tried.
            byte[] prefix = Arrays.copyOf(input, 5);
            byte[] ciphertext = Arrays.copyOfRange(input, 5, input.length);
            Iterator it = ((List) primitives.c(prefix)).iterator();
            while (it.hasNext()) {
                try {
                    byte[] plaintext = ((AeadCipher) ((PrimitiveEntry) it.next()).primitive).decrypt(ciphertext, associatedData);
                    int ciphertextLength = ciphertext.length;
                    monitor.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    AeadPrimitiveWrapper.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // This pass gets the whole input, prefix included, and its failures are silent.
        Iterator it2 = ((List) primitives.c(m0_2.T)).iterator();
        while (it2.hasNext()) {
            try {
                byte[] plaintext = ((AeadCipher) ((PrimitiveEntry) it2.next()).primitive).decrypt(input, associatedData);
                monitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException unused) {
            }
        }
        monitor.getClass();
        // Reached when no key decrypts; the individual errors are not attached.
        throw new GeneralSecurityException("decryption failed");
    }
}
