package builders;

import java.security.GeneralSecurityException;

import aead.AesCtrHmacParams;
import crypto.CryptoKey;
import secret.SecretKeyBytes;

/**
 * Builds an AES-CTR-HMAC key from its parameters, its two keys' bytes and its id requirement.
 */
public final class AesCtrHmacKeyBuilder {

    public AesCtrHmacParams parameters;
    public SecretKeyBytes aesKeyBytes;
    public SecretKeyBytes hmacKeyBytes;
    public Integer idRequirement;

    /**
     * The variant of parameters decides whether idRequirement must be null; null parameters throws
     * NullPointerException.
     */
    public CryptoKey build() throws GeneralSecurityException {
        return new CryptoKey(parameters, parameters.variant(), aesKeyBytes, hmacKeyBytes, idRequirement);
    }
}
