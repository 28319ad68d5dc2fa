/*
 * Maps Tink's proto hash enum onto the AES-CTR-HMAC parameter enum, one value to one value, and
 * refuses anything else with a GeneralSecurityException.
 */
package aead;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.HashType;

public final class HashTypeMapper {

    private HashTypeMapper() {
    }

    public static AesCtrHmacParams.HashType toHashType(HashType hashType) throws GeneralSecurityException {
        switch (hashType) {
            case SHA1:
                return AesCtrHmacParams.HashType.SHA1;
            case SHA224:
                return AesCtrHmacParams.HashType.SHA224;
            case SHA256:
                return AesCtrHmacParams.HashType.SHA256;
            case SHA384:
                return AesCtrHmacParams.HashType.SHA384;
            case SHA512:
                return AesCtrHmacParams.HashType.SHA512;
            // UNKNOWN_HASH and any unmatched value land here; the message carries the proto
            // number, which is 0 for UNKNOWN_HASH.
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hashType.getNumber());
        }
    }
}
