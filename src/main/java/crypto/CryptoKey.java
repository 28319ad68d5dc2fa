package crypto;

import java.security.GeneralSecurityException;

import secret.SecretKeyBytes;

/**
 * A parsed key: its parameters, its secret bytes and the id that its output prefix carries.
 */
public final class CryptoKey {

    public final Object parameters;
    public final SecretKeyBytes keyBytes;
    // the HMAC key of an AES-CTR-HMAC key; null for the others
    public final SecretKeyBytes hmacKeyBytes;
    public final Integer idRequirement;

    /**
     * The TINK and CRUNCHY variants write the id into each output, so they need one; NO_PREFIX
     * writes none, so it takes none.
     */
    public CryptoKey(Object parameters, Enum<?> variant, SecretKeyBytes keyBytes, SecretKeyBytes hmacKeyBytes, Integer idRequirement) throws GeneralSecurityException {
        // AES_GCM_NO_PREFIX with id 5 is refused, and so is a TINK variant with a null id.
        if (variant.name().endsWith("NO_PREFIX") != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement " + idRequirement + " does not fit variant " + variant);
        }
        // The check runs before any field is set, so no half-built key exists.
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.hmacKeyBytes = hmacKeyBytes;
        this.idRequirement = idRequirement;
    }
}
