/*
 * Drives CodecDispatcher.parseKeyset with serialized Tink protos for each key type and checks both
 * the parsed CryptoKey and each refusal path. Helpers build the protos with key values of a chosen
 * length, wrap them in a SerializedKey under the Tink type URL, and assert the exact exception
 * class and a message fragment. Each case pairs a key type with the integer used for it
 * throughout, and a mismatched pair is expected to fail with a wrong-type error.
 */
package app.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import aead.AeadVariant;
import aead.AesCtrHmacParams;
import aead.AesGcmParams;
import aead.AesGcmSivParams;
import aessiv.AesSivParams;
import aessiv.AesSivVariant;
import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesCtrKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import crypto.CryptoKey;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import org.junit.Test;
import serialization.SerializedKey;

public class KeyParsingTest {

    /**
     * Only the length of these values is asserted on, never their content.
     */
    private static ByteString bytes(int size) {
        return ByteString.copyFrom(new byte[size]);
    }

    private static CryptoKey parse(int kind, String type, MessageLite key, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        // Serializes the proto and defers to the ByteString overload, which the encoding test also
        // calls directly with raw bytes.
        return parse(kind, type, key.toByteString(), prefix, id);
    }

    private static CryptoKey parse(int kind, String type, ByteString value, OutputPrefixType prefix, Integer id) throws GeneralSecurityException {
        // Prefixes the short name with the Tink type URL base, so callers pass names such as
        // AesGcmKey.
        return new CodecDispatcher(kind).parseKeyset(new SerializedKey("type.googleapis.com/google.crypto.tink." + type, value, prefix, id));
    }

    private static AesCtrHmacAeadKey ctrHmac(int aesSize, int hmacSize, int tagSize, HashType hash) {
        // Nests an AES-CTR key and an HMAC key, with its tag size and hash, into one AES-CTR-HMAC
        // proto.
        return AesCtrHmacAeadKey.newBuilder().setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(bytes(aesSize)))
                .setHmacKey(HmacKey.newBuilder().setKeyValue(bytes(hmacSize))
                        .setParams(HmacParams.newBuilder().setTagSize(tagSize).setHash(hash))).build();
    }

    private static AesEaxKey eax(int keySize, int ivSize) {
        // Sets only the key value and the IV size, leaving the tag size to the parser, which the
        // tests expect to be 16.
        return AesEaxKey.newBuilder().setKeyValue(bytes(keySize))
                .setParams(com.google.crypto.tink.proto.AesEaxParams.newBuilder().setIvSize(ivSize)).build();
    }

    private static void refused(Class<? extends Exception> type, String message, int kind, String keyType, MessageLite key) {
        // RAW with a null id fits CryptoKey's NO_PREFIX rule, so these refusals come from the
        // property under test and not from the id check.
        refused(type, message, kind, keyType, key, OutputPrefixType.RAW, null);
    }

    private static void refused(Class<? extends Exception> type, String message, int kind, String keyType, MessageLite key, OutputPrefixType prefix, Integer id) {
        Exception e = assertThrows(type, () -> parse(kind, keyType, key, prefix, id));
        // assertThrows also accepts subclasses, so this exact-class check is what tells
        // InvalidAlgorithmParameterException apart from a plain GeneralSecurityException.
        assertEquals(type, e.getClass());
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    @Test
    public void parsesEachKeyType() throws Exception {
        // TINK with id 7 gives the TINK variant and keeps 7, and the AES and HMAC byte lengths
        // land in separate fields.
        CryptoKey ctrHmac = parse(18, "AesCtrHmacAeadKey", ctrHmac(16, 32, 10, HashType.SHA256), OutputPrefixType.TINK, 7);
        assertEquals(new AesCtrHmacParams(16, 32, 10, AesCtrHmacParams.HashType.SHA256, AeadVariant.AES_CTR_HMAC_TINK), ctrHmac.parameters);
        assertEquals(16, ctrHmac.keyBytes.size());
        assertEquals(32, ctrHmac.hmacKeyBytes.size());
        assertEquals(Integer.valueOf(7), ctrHmac.idRequirement);

        // LEGACY becomes the CRUNCHY variant, and the tag size of 16 is filled in although the
        // proto carries none.
        CryptoKey eax = parse(19, "AesEaxKey", eax(32, 12), OutputPrefixType.LEGACY, 1);
        assertEquals(new aead.AesEaxParams(32, 12, 16, AeadVariant.AES_EAX_CRUNCHY), eax.parameters);
        assertEquals(32, eax.keyBytes.size());

        // The GCM proto holds only key bytes, so IV size 12 and tag size 16 are expected defaults,
        // and RAW with no id gives NO_PREFIX.
        CryptoKey gcm = parse(20, "AesGcmKey", AesGcmKey.newBuilder().setKeyValue(bytes(24)).build(), OutputPrefixType.RAW, null);
        assertEquals(new AesGcmParams(24, 12, 16, AeadVariant.AES_GCM_NO_PREFIX), gcm.parameters);
        assertEquals(24, gcm.keyBytes.size());
        assertNull(gcm.idRequirement);

        // A CRUNCHY prefix with id 2 keeps the id.
        CryptoKey gcmSiv = parse(21, "AesGcmSivKey", AesGcmSivKey.newBuilder().setKeyValue(bytes(16)).build(), OutputPrefixType.CRUNCHY, 2);
        assertEquals(new AesGcmSivParams(16, AeadVariant.AES_GCM_SIV_CRUNCHY), gcmSiv.parameters);
        assertEquals(Integer.valueOf(2), gcmSiv.idRequirement);

        CryptoKey chaCha = parse(22, "ChaCha20Poly1305Key", ChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build(), OutputPrefixType.RAW, null);
        // ChaCha20Poly1305KeyFactory stores the variant itself as the parameters, so the assertion
        // compares against the enum constant.
        assertEquals(AeadVariant.CHACHA20_POLY1305_NO_PREFIX, chaCha.parameters);
        assertEquals(32, chaCha.keyBytes.size());

        // XChaCha20 goes through the same factory and keeps id 3.
        CryptoKey xChaCha = parse(23, "XChaCha20Poly1305Key", XChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(32)).build(), OutputPrefixType.TINK, 3);
        assertEquals(AeadVariant.XCHACHA20_POLY1305_TINK, xChaCha.parameters);
        assertEquals(Integer.valueOf(3), xChaCha.idRequirement);

        // A 64-byte SIV key with a LEGACY prefix becomes CRUNCHY, as the AesSivVariants map sends
        // LEGACY to CRUNCHY.
        CryptoKey siv = parse(0, "AesSivKey", AesSivKey.newBuilder().setKeyValue(bytes(64)).build(), OutputPrefixType.LEGACY, 4);
        assertEquals(new AesSivParams(64, AesSivVariant.CRUNCHY), siv.parameters);
        assertEquals(64, siv.keyBytes.size());
    }

    @Test
    public void refusesWrongTypeVersionAndEncoding() {
        // Kind 20 is paired with AesGcmKey everywhere else, so an EAX URL here is a mismatch and
        // is expected to raise IllegalArgumentException.
        refused(IllegalArgumentException.class, "Wrong type URL", 20, "AesEaxKey", eax(16, 12));
        // Version 1 is refused; the message names version 0 as the only one accepted.
        refused(GeneralSecurityException.class, "Only version 0", 21, "AesGcmSivKey", AesGcmSivKey.newBuilder().setVersion(1).setKeyValue(bytes(16)).build());
        // A lone 0xff byte is expected to fail proto parsing, and the message is compared whole.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> parse(20, "AesGcmKey", ByteString.copyFrom(new byte[] {(byte) 0xff}), OutputPrefixType.RAW, null));
        assertEquals("Parsing AesGcmKey failed", e.getMessage());
    }

    @Test
    public void refusesBadSizes() {
        // An AES key of 20 bytes is refused, while 16 passes in the cases above.
        refused(InvalidAlgorithmParameterException.class, "Invalid key size 20", 18, "AesCtrHmacAeadKey", ctrHmac(20, 32, 10, HashType.SHA1));
        // A 15-byte HMAC key is one below the 16-byte minimum named in the message.
        refused(InvalidAlgorithmParameterException.class, "HMAC key must be at least 16", 18, "AesCtrHmacAeadKey", ctrHmac(16, 15, 10, HashType.SHA1));
        // Tag size 9 is refused, while 10 passes in the other cases.
        refused(GeneralSecurityException.class, "Invalid tag size in bytes 9", 18, "AesCtrHmacAeadKey", ctrHmac(16, 16, 9, HashType.SHA1));
        // An EAX IV of 8 bytes is refused, while 12 passes above.
        refused(GeneralSecurityException.class, "Invalid IV size in bytes 8", 19, "AesEaxKey", eax(16, 8));
        // GCM took 24 bytes above but refuses 20.
        refused(InvalidAlgorithmParameterException.class, "Invalid key size 20", 20, "AesGcmKey", AesGcmKey.newBuilder().setKeyValue(bytes(20)).build());
        // GCM-SIV refuses 24 bytes although GCM accepted them, while 16 passes above.
        refused(InvalidAlgorithmParameterException.class, "Invalid key size 24", 21, "AesGcmSivKey", AesGcmSivKey.newBuilder().setKeyValue(bytes(24)).build());
        // AES-SIV refuses 16 bytes, while 64 passes above.
        refused(InvalidAlgorithmParameterException.class, "Invalid key size 16", 0, "AesSivKey", AesSivKey.newBuilder().setKeyValue(bytes(16)).build());
        // This refusal comes from ChaCha20Poly1305KeyFactory's 32-byte check, which throws a plain
        // GeneralSecurityException.
        refused(GeneralSecurityException.class, "Invalid key size 16", 22, "ChaCha20Poly1305Key", ChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(16)).build());
        // XChaCha20 reuses that check, so 31 bytes fail the same way.
        refused(GeneralSecurityException.class, "Invalid key size 31", 23, "XChaCha20Poly1305Key", XChaCha20Poly1305Key.newBuilder().setKeyValue(bytes(31)).build());
    }

    @Test
    public void refusesUnknownPrefixAndHash() {
        // UNKNOWN_PREFIX, proto number 0, is expected to be refused for GCM and SIV alike, and
        // AesSivVariants has no entry for it.
        refused(GeneralSecurityException.class, "Unable to parse OutputPrefixType: 0", 20, "AesGcmKey", AesGcmKey.newBuilder().setKeyValue(bytes(16)).build(), OutputPrefixType.UNKNOWN_PREFIX, null);
        refused(GeneralSecurityException.class, "Unable to parse OutputPrefixType: 0", 0, "AesSivKey", AesSivKey.newBuilder().setKeyValue(bytes(32)).build(), OutputPrefixType.UNKNOWN_PREFIX, null);
        // UNKNOWN_HASH reaches HashTypeMapper's default branch, whose message carries the number
        // 0.
        refused(GeneralSecurityException.class, "Unable to parse HashType: 0", 18, "AesCtrHmacAeadKey", ctrHmac(16, 16, 10, HashType.UNKNOWN_HASH));
    }

    @Test
    public void refusesIdRequirementThatDoesNotFitVariant() {
        // TINK writes an id, so a null id trips CryptoKey's check: the variant name does not end
        // in NO_PREFIX (false) while the id is null (true), and the mismatch throws.
        refused(GeneralSecurityException.class, "Id requirement null", 20, "AesGcmKey", AesGcmKey.newBuilder().setKeyValue(bytes(16)).build(), OutputPrefixType.TINK, null);
        // RAW takes no id, so id 5 mismatches the other way: the variant name ends in NO_PREFIX
        // (true) while the id is not null (false).
        refused(GeneralSecurityException.class, "Id requirement 5", 18, "AesCtrHmacAeadKey", ctrHmac(16, 16, 10, HashType.SHA512), OutputPrefixType.RAW, 5);
    }
}
