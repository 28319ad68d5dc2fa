package aessiv;

/**
 * The key size in bytes covers both halves of the SIV key.
 */
public record AesSivParams(int keySize, AesSivVariant variant) {
}
