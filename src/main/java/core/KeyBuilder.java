/*
 * Collects the parameters, key bytes and id requirement of an AES-EAX, AES-GCM, AES-GCM-SIV or
 * AES-SIV key in public fields, and one of four build methods then turns them into a CryptoKey.
 * Each build method casts the parameters to its own record type to read the variant, so the caller
 * must call the method that matches the record it stored.
 */
package core;

import java.security.GeneralSecurityException;

import aead.AesEaxParams;
import aead.AesGcmParams;
import aead.AesGcmSivParams;
import aessiv.AesSivParams;
import crypto.CryptoKey;
import secret.SecretKeyBytes;

/**
 * Builds a key of one of the single-key types from its parameters, bytes and id requirement.
 */
public final class KeyBuilder {

    // which key type the caller builds
    public final int kind;
    /**
     * Typed as Object because it holds any of the four parameter records; calling a build method
     * for a different record fails with ClassCastException.
     */
    public Object parameters;
    public SecretKeyBytes keyBytes;
    public Integer idRequirement;

    public KeyBuilder(int kind) {
        this.kind = kind;
    }

    public CryptoKey buildEaxKey() throws GeneralSecurityException {
        // These keys have no second key, so hmacKeyBytes is null, and CryptoKey checks the id
        // requirement against the variant.
        return new CryptoKey(parameters, ((AesEaxParams) parameters).variant(), keyBytes, null, idRequirement);
    }

    public CryptoKey buildGcmKey() throws GeneralSecurityException {
        return new CryptoKey(parameters, ((AesGcmParams) parameters).variant(), keyBytes, null, idRequirement);
    }

    public CryptoKey buildGcmSivKey() throws GeneralSecurityException {
        return new CryptoKey(parameters, ((AesGcmSivParams) parameters).variant(), keyBytes, null, idRequirement);
    }

    public CryptoKey buildSivKey() throws GeneralSecurityException {
        return new CryptoKey(parameters, ((AesSivParams) parameters).variant(), keyBytes, null, idRequirement);
    }
}
