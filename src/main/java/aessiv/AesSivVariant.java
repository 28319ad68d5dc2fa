/*
 * Lists the output prefix styles an AES-SIV key may use.
 */
package aessiv;

public enum AesSivVariant {
    TINK, CRUNCHY, NO_PREFIX
}
