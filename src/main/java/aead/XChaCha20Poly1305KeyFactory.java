package aead;

import java.security.GeneralSecurityException;

import crypto.CryptoKey;
import secret.SecretKeyBytes;

public final class XChaCha20Poly1305KeyFactory {

    private XChaCha20Poly1305KeyFactory() {
    }

    /**
     * XChaCha20-Poly1305 takes the same 32-byte key as ChaCha20-Poly1305; only its nonce is longer.
     */
    public static CryptoKey create(AeadVariant variant, SecretKeyBytes keyBytes, Integer idRequirement) throws GeneralSecurityException {
        // Delegating keeps one 32-byte check, so a 31-byte key fails with the same message.
        return ChaCha20Poly1305KeyFactory.create(variant, keyBytes, idRequirement);
    }
}
