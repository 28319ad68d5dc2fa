/*
 * Holds an AES-GCM-SIV key's size and output variant as immutable parameters.
 */
package aead;

public record AesGcmSivParams(int keySize, AeadVariant variant) {
}
