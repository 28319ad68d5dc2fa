/*
 * Holds AES-CTR-HMAC key parameters and the hash types its HMAC may use.
 */
package aead;

/**
 * Sizes in bytes.
 */
public record AesCtrHmacParams(int aesKeySize, int hmacKeySize, int tagSize, HashType hashType, AeadVariant variant) {

    public enum HashType {
        SHA1, SHA224, SHA256, SHA384, SHA512
    }
}
