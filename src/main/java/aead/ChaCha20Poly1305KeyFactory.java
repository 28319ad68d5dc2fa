/*
 * Builds a ChaCha20-Poly1305 key after checking that its bytes are exactly 32 long, and uses the
 * variant itself as the key's parameters object.
 */
package aead;

import java.security.GeneralSecurityException;

import crypto.CryptoKey;
import secret.SecretKeyBytes;

public final class ChaCha20Poly1305KeyFactory {

    private ChaCha20Poly1305KeyFactory() {
    }

    /**
     * The variant is the key's only parameter.
     */
    public static CryptoKey create(AeadVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        if (keyBytes.size() != 32) {
            throw new GeneralSecurityException("Invalid key size " + keyBytes.size() + "; the key must be 32 bytes");
        }
        // No second key is passed, and CryptoKey then checks the id requirement against the
        // variant.
        return new CryptoKey(variant, variant, keyBytes, null, idRequirement);
    }
}
