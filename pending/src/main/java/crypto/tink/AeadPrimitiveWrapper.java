package crypto.tink;

import java.util.logging.Logger;

import registry.AeadCipher;
import registry.WrapperFactory;

/**
 * Wraps a primitive set into PrefixedAead; the input and output primitive classes are both
 * AeadCipher.
 */
public final class AeadPrimitiveWrapper implements WrapperFactory {

    /**
     * PrefixedAead also uses this logger for prefix-matched decryption failures.
     */
    public static final Logger logger = Logger.getLogger(AeadPrimitiveWrapper.class.getName());
    public static final AeadPrimitiveWrapper INSTANCE = new AeadPrimitiveWrapper();

    @Override
    public final Object wrap(androidx.emoji2.text.s_2 primitives) {
        return new PrefixedAead(primitives);
    }

    @Override
    public final Class getPrimitiveClass() {
        return AeadCipher.class;
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return AeadCipher.class;
    }
}
