/*
 * Encrypts with the primary key of a primitive set and decrypts by trying candidate keys until one
 * succeeds. Encryption output is the primary's identifier followed by its ciphertext. Decryption
 * splits off a 5-byte prefix to pick matching keys, then falls back to keys stored without a
 * prefix. The monitor fields are set once in the constructor and only read afterward.
 */
package crypto.tink;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;

public final class PrefixedAead implements Aead {
    public final PrimitiveSet<Aead> primitiveSet;

    public final MonitoringClient.Logger encryptMonitor;

    public final MonitoringClient.Logger decryptMonitor;

    public PrefixedAead(PrimitiveSet<Aead> primitives) {
        this.primitiveSet = primitives;
        boolean hasAnnotations = !primitives.getAnnotations().toMap().isEmpty();
        MonitoringClient.Logger noopMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
        if (hasAnnotations) {
            // The registry hands its do-nothing client when none is registered.
            MonitoringClient client = MutableMonitoringRegistry.globalInstance().getMonitoringClient();
            MonitoringUtil.getMonitoringKeysetInfo(primitives);
            client.getClass();
        }
        this.encryptMonitor = noopMonitor;
        // Encryption and decryption share the same logger instance.
        this.decryptMonitor = this.encryptMonitor;
    }

    @Override
    public byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        MonitoringClient.Logger monitor = this.encryptMonitor;
        PrimitiveSet<Aead> primitives = this.primitiveSet;
        try {
            // For example, a 5-byte identifier and a 28-byte inner ciphertext give a 33-byte
            // result.
            byte[] result = Bytes.concat(primitives.getPrimary().getIdentifier(), primitives.getPrimary().getPrimitive().encrypt(input, associatedData));
            int keyId = primitives.getPrimary().getKeyId();
            int length = input.length;
            monitor.getClass();
            return result;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            // A failure of the primary is rethrown unchanged, and no other key is tried when
            // encrypting.
            throw e;
        }
    }

    @Override
    public byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        int length = input.length;
        PrimitiveSet<Aead> primitives = this.primitiveSet;
        MonitoringClient.Logger monitor = this.decryptMonitor;
        // Keys whose 5-byte prefix matches are tried first, then keys without a prefix.
        if (length > 5) {
            // The length check is strict, so an input of exactly 5 bytes skips the prefix lookup
            // and goes only to raw keys. For a 40-byte input, bytes 0 to 4 form the prefix and the
            // remaining 35 bytes go to each matching key.
            byte[] prefix = Arrays.copyOf(input, 5);
            byte[] ciphertext = Arrays.copyOfRange(input, 5, input.length);
            Iterator<PrimitiveSet.Entry<Aead>> it = primitives.getPrimitive(prefix).iterator();
            while (it.hasNext()) {
                try {
                    byte[] plaintext = it.next().getPrimitive().decrypt(ciphertext, associatedData);
                    int ciphertextLength = ciphertext.length;
                    monitor.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    AeadPrimitiveWrapper.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // Raw keys receive the whole input, prefix bytes included, and their failures are not
        // logged.
        Iterator<PrimitiveSet.Entry<Aead>> it2 = primitives.getRawPrimitives().iterator();
        while (it2.hasNext()) {
            try {
                byte[] plaintext = it2.next().getPrimitive().decrypt(input, associatedData);
                monitor.getClass();
                return plaintext;
            } catch (GeneralSecurityException unused) {
            }
        }
        monitor.getClass();
        // Reached only when no candidate decrypts. The caller gets one generic exception, not the
        // individual causes.
        throw new GeneralSecurityException("decryption failed");
    }
}
