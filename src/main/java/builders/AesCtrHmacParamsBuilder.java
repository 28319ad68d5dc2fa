/*
 * Collects AES-CTR-HMAC parameter fields one at a time in public fields and turns them into the
 * record.
 */
package builders;

import aead.AeadVariant;
import aead.AesCtrHmacParams;

public final class AesCtrHmacParamsBuilder {

    public Integer aesKeySize;
    public Integer hmacKeySize;
    public Integer tagSize;
    public AesCtrHmacParams.HashType hashType;
    public AeadVariant variant;

    /**
     * Unboxing throws NullPointerException if any size is still unset.
     */
    public AesCtrHmacParams build() {
        return new AesCtrHmacParams(aesKeySize, hmacKeySize, tagSize, hashType, variant);
    }
}
