/* Stands in for a crypto library's cipher source (not served): a cipher for an algorithm name. */
package app.cipher;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface NumberDetailsViewModel {
    Object getCipherInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
