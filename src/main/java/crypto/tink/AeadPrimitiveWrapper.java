/*
 * Supplies the wrapper that turns an AEAD primitive set into a single PrefixedAead; TinkConfig
 * registers INSTANCE.
 */
package crypto.tink;

import java.util.logging.Logger;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

/**
 * Wraps a primitive set into PrefixedAead; the input and output primitive classes are both
 * Aead.
 */
public final class AeadPrimitiveWrapper implements PrimitiveWrapper<Aead, Aead> {

    /**
     * Shared with PrefixedAead, which logs through it when a prefix-matched key fails to decrypt.
     */
    public static final Logger logger = Logger.getLogger(AeadPrimitiveWrapper.class.getName());
    public static final AeadPrimitiveWrapper INSTANCE = new AeadPrimitiveWrapper();

    @Override
    public final Aead wrap(PrimitiveSet<Aead> primitives) {
        // Each call makes a new PrefixedAead that holds the given set.
        return new PrefixedAead(primitives);
    }

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }
}
