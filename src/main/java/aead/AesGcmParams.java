package aead;

/**
 * Sizes in bytes.
 */
public record AesGcmParams(int keySize, int ivSize, int tagSize, AeadVariant variant) {
}
