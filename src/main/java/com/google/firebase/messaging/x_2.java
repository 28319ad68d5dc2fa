package com.google.firebase.messaging;

import java.security.GeneralSecurityException;

import aead.AesCtrHmacParams;
import crypto.CryptoKey;
import secret.SecretKeyBytes;

/**
 * Builds an AES-CTR-HMAC key: a the parameters, b the AES key bytes, c the HMAC key bytes and d
 * the id requirement.
 */
public final class x_2 {

    public AesCtrHmacParams a;
    public SecretKeyBytes b;
    public SecretKeyBytes c;
    public Integer d;

    public CryptoKey a() throws GeneralSecurityException {
        return new CryptoKey(a, a.variant(), b, c, d);
    }
}
