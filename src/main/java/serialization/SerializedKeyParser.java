package serialization;

import java.security.GeneralSecurityException;

/**
 * Turns a serialized key into a key object.
 */
public interface SerializedKeyParser {
    /**
     * A wrong type URL throws IllegalArgumentException; other bad input throws
     * GeneralSecurityException.
     */
    crypto.CryptoKey parseKeyset(SerializedKey serializedKey) throws GeneralSecurityException;
}
