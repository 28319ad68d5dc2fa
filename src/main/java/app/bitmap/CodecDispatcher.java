/*
 * Routes many unrelated operations through one class, where the integer kind set in the
 * constructor picks the branch each interface method runs. The branches cover functions of two
 * JSON objects and a throwable predicate handed to other classes, parsing serialized AEAD keys of
 * seven algorithms into key objects, cleanup callbacks, small value mappings, loader and helper
 * creation, fixed result codes, and reflective lookup of extractor constructors. kind is the only
 * instance state, so no call order is needed and nothing is kept between calls. The static
 * decodeBitmap stands apart and turns decoding failures into ImageDecodeException.
 */
package app.bitmap;

import common.DataParseException;
import common.TrackGroupInfo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.SubscriptionManager;

import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import core.PlayerState;
import core.TaskHolder;

import crypto.KeyAccessToken;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.C2_2;
import io.appmetrica.analytics.impl.Om;
import io.appmetrica.analytics.impl.Zk;
import io.appmetrica.analytics.impl.co;
import io.appmetrica.analytics.impl.do_;
import io.appmetrica.analytics.impl.fo;
import io.appmetrica.analytics.impl.h2_2;
import io.appmetrica.analytics.impl.w6;

import aead.AeadVariant;
import aead.AesCtrHmacParams;
import aead.HashTypeMapper;
import aead.AesGcmParams;
import aead.AesGcmSivParams;
import aead.ChaCha20Poly1305KeyFactory;
import aead.XChaCha20Poly1305KeyFactory;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import serialization.SerializedKey;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;

/**
 * Implements many interfaces so one instance can be handed to whichever API needs a callback; what
 * a call does depends both on kind and on the interface it is made through.
 */
public final class CodecDispatcher implements tasks.TaskHandler, functions.Action, mapping.Mapper, FunctionWithThrowable, fo, w6, serialization.SerializedKeyParser {

    // selects which behaviour each method of this instance performs
    public final int kind;

    /**
     * Delegates to the support decoder and converts its two checked failures into
     * ImageDecodeException, keeping the original exception as the cause.
     */
    public static Bitmap decodeBitmap(int length, byte[] bytes) throws ImageDecodeException {
        try {
            return support.BitmapDecoding.decode(length, bytes);
        } catch (DataParseException e) {
            // The message gives both the array's real length and the length passed in, since the
            // decoder receives them separately, e.g. data.length = 4096 with input length = 1024.
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + bytes.length
                    + ", input length = " + length + ")", e);
        } catch (IOException e) {
            // I/O failures are wrapped without an extra message.
            throw new ImageDecodeException(e);
        }
    }

    @Override
    public JSONObject a(JSONObject jsonObject, JSONObject jsonObject2) {
        // Kind 15 passes both objects to co.a; every other kind, not just one, goes to do_.a.
        switch (this.kind) {
            case 15:
                return co.a(jsonObject, jsonObject2);
            default:
                return do_.a(jsonObject, jsonObject2);
        }
    }

    @Override
    public boolean a(Throwable th) {
        // Every kind answers the same way, passing the throwable straight to h2_2.a.
        return h2_2.a(th);
    }

    @Override
    public crypto.CryptoKey parseKeyset(SerializedKey serializedKey) throws GeneralSecurityException {
        // Kinds 18 to 23 parse AES-CTR-HMAC, AES-EAX, AES-GCM, AES-GCM-SIV, ChaCha20-Poly1305 and
        // XChaCha20-Poly1305 keys, and every other kind parses AES-SIV. Each case runs the same
        // steps in order: check the type URL, decode the protobuf value, require version 0,
        // validate sizes, map the output prefix type to a variant, then build a key from copies of
        // the key bytes and the serialized id requirement.
        switch (this.kind) {
            case 18:
                KeyAccessToken ctrHmacAccess = KeyAccessToken.INSTANCE;
                // A wrong type URL throws IllegalArgumentException outside the try, so a caller
                // that catches only GeneralSecurityException will not catch it.
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                try {
                    // Malformed bytes raise InvalidProtocolBufferException, which the catch below
                    // turns into GeneralSecurityException; the empty registry means no extensions
                    // are parsed.
                    AesCtrHmacAeadKey keyData = AesCtrHmacAeadKey.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyData.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    builders.AesCtrHmacParamsBuilder builder = new builders.AesCtrHmacParamsBuilder();
                    builder.aesKeySize = null;
                    builder.hmacKeySize = null;
                    builder.tagSize = null;
                    builder.hashType = null;
                    // Starts at the no-prefix variant so that output prefix ordinal 3 leaves it
                    // unchanged in the switch below.
                    builder.variant = AeadVariant.AES_CTR_HMAC_NO_PREFIX;
                    int aesKeySize = keyData.getAesCtrKey().getKeyValue().size();
                    // Example: a 32-byte AES key passes and a 20-byte key throws;
                    // InvalidAlgorithmParameterException is a GeneralSecurityException subclass,
                    // so it fits the declared throws clause.
                    if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(aesKeySize)));
                    }
                    builder.aesKeySize = Integer.valueOf(aesKeySize);
                    int hmacKeySize = keyData.getHmacKey().getKeyValue().size();
                    // The HMAC key has only a lower bound, so a 64-byte key is accepted and a
                    // 15-byte key throws.
                    if (hmacKeySize < 16) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", Integer.valueOf(hmacKeySize)));
                    }
                    builder.hmacKeySize = Integer.valueOf(hmacKeySize);
                    int tagSize = keyData.getHmacKey().getParams().getTagSize();
                    // Tags shorter than 10 bytes fail; for instance a tag size of 16 passes and 8
                    // throws.
                    if (tagSize < 10) {
                        throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Integer.valueOf(tagSize)));
                    }
                    builder.tagSize = Integer.valueOf(tagSize);
                    builder.hashType = HashTypeMapper.toHashType(keyData.getHmacKey().getParams().getHash());
                    OutputPrefixType prefixType = serializedKey.outputPrefixType;
                    // Maps by enum ordinal: 1 gives the tink variant, 2 and 4 both give the
                    // crunchy variant, 3 keeps the no-prefix default, and 0 or any other ordinal
                    // throws.
                    switch (prefixType.ordinal()) {
                        case 1:
                            builder.variant = AeadVariant.AES_CTR_HMAC_TINK;
                            break;
                        case 2:
                            builder.variant = AeadVariant.AES_CTR_HMAC_CRUNCHY;
                            break;
                        case 3:
                            break;
                        case 4:
                            builder.variant = AeadVariant.AES_CTR_HMAC_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    // Parameters are built first so that the key builder receives already
                    // validated sizes, tag, hash and variant.
                    AesCtrHmacParams parameters = builder.build();
                    builders.AesCtrHmacKeyBuilder keyBuilder = new builders.AesCtrHmacKeyBuilder();
                    keyBuilder.parameters = parameters;
                    // The key bytes are copied out with the access token.
                    keyBuilder.aesKeyBytes = secret.SecretKeyBytes.copyOf(keyData.getAesCtrKey().getKeyValue().toByteArray(), ctrHmacAccess);
                    keyBuilder.hmacKeyBytes = secret.SecretKeyBytes.copyOf(keyData.getHmacKey().getKeyValue().toByteArray(), ctrHmacAccess);
                    keyBuilder.idRequirement = serializedKey.idRequirement;
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
                }
            case 19:
                KeyAccessToken eaxAccess = KeyAccessToken.INSTANCE;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKey keyData = AesEaxKey.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyData.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AeadVariant variant = AeadVariant.AES_EAX_NO_PREFIX;
                    int keySize = keyData.getKeyValue().size();
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    // The IV size comes from the params field, not from the key bytes, and must be
                    // exactly 12 or 16; e.g. 12 passes and 8 throws.
                    int ivSize = keyData.getParams().getIvSize();
                    if (ivSize != 12 && ivSize != 16) {
                        throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                    }
                    OutputPrefixType prefixType = serializedKey.outputPrefixType;
                    // Same ordinal mapping as the AES-CTR-HMAC case, producing EAX variants.
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = AeadVariant.AES_EAX_TINK;
                            break;
                        case 2:
                            variant = AeadVariant.AES_EAX_CRUNCHY;
                            break;
                        case 3:
                            break;
                        case 4:
                            variant = AeadVariant.AES_EAX_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    // The tag size is fixed at 16 bytes rather than read from the key data.
                    aead.AesEaxParams parameters = new aead.AesEaxParams(keySize, ivSize, 16, variant);
                    // Each case builds with its own selector value and calls the build method for
                    // its key type; the fields are cleared first and then filled.
                    core.KeyBuilder builder = new core.KeyBuilder(3);
                    builder.keyBytes = null;
                    builder.idRequirement = null;
                    builder.parameters = parameters;
                    builder.keyBytes = secret.SecretKeyBytes.copyOf(keyData.getKeyValue().toByteArray(), eaxAccess);
                    builder.idRequirement = serializedKey.idRequirement;
                    return builder.buildEaxKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            case 20:
                KeyAccessToken gcmAccess = KeyAccessToken.INSTANCE;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKey keyData = AesGcmKey.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyData.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AeadVariant variant = AeadVariant.AES_GCM_NO_PREFIX;
                    int keySize = keyData.getKeyValue().size();
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    OutputPrefixType prefixType = serializedKey.outputPrefixType;
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = AeadVariant.AES_GCM_TINK;
                            break;
                        case 2:
                            variant = AeadVariant.AES_GCM_CRUNCHY;
                            break;
                        case 3:
                            break;
                        case 4:
                            variant = AeadVariant.AES_GCM_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    // No IV or tag size is read from the data, so every parsed GCM key gets a
                    // 12-byte IV and a 16-byte tag; only the key size of 16, 24 or 32 varies.
                    AesGcmParams parameters = new AesGcmParams(keySize, 12, 16, variant);
                    core.KeyBuilder builder = new core.KeyBuilder(4);
                    builder.keyBytes = null;
                    builder.idRequirement = null;
                    builder.parameters = parameters;
                    builder.keyBytes = secret.SecretKeyBytes.copyOf(keyData.getKeyValue().toByteArray(), gcmAccess);
                    builder.idRequirement = serializedKey.idRequirement;
                    return builder.buildGcmKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 21:
                KeyAccessToken gcmSivAccess = KeyAccessToken.INSTANCE;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKey keyData = AesGcmSivKey.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyData.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    AeadVariant variant = AeadVariant.AES_GCM_SIV_NO_PREFIX;
                    int keySize = keyData.getKeyValue().size();
                    // GCM-SIV accepts only 16 and 32 bytes, so a 24-byte key that the plain GCM
                    // case allows throws here.
                    if (keySize != 16 && keySize != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
                    }
                    OutputPrefixType prefixType = serializedKey.outputPrefixType;
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = AeadVariant.AES_GCM_SIV_TINK;
                            break;
                        case 2:
                            variant = AeadVariant.AES_GCM_SIV_CRUNCHY;
                            break;
                        case 3:
                            break;
                        case 4:
                            variant = AeadVariant.AES_GCM_SIV_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    AesGcmSivParams parameters = new AesGcmSivParams(keySize, variant);
                    core.KeyBuilder builder = new core.KeyBuilder(5);
                    builder.keyBytes = null;
                    builder.idRequirement = null;
                    builder.parameters = parameters;
                    builder.keyBytes = secret.SecretKeyBytes.copyOf(keyData.getKeyValue().toByteArray(), gcmSivAccess);
                    builder.idRequirement = serializedKey.idRequirement;
                    return builder.buildGcmSivKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            case 22:
                KeyAccessToken chaChaAccess = KeyAccessToken.INSTANCE;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaCha20Poly1305Key keyData = ChaCha20Poly1305Key.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyData.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // No key size check and no default variant here: the switch sets the variant
                    // for ordinals 1 to 4, including 3 for no prefix, and throws for the rest, so
                    // variant is never null when the factory is called.
                    AeadVariant variant = null;
                    OutputPrefixType prefixType = serializedKey.outputPrefixType;
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = AeadVariant.CHACHA20_POLY1305_TINK;
                            break;
                        case 2:
                            variant = AeadVariant.CHACHA20_POLY1305_CRUNCHY;
                            break;
                        case 3:
                            variant = AeadVariant.CHACHA20_POLY1305_NO_PREFIX;
                            break;
                        case 4:
                            variant = AeadVariant.CHACHA20_POLY1305_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    // The factory receives the variant, a copy of the key bytes and the id
                    // requirement directly, without a separate parameters object.
                    return ChaCha20Poly1305KeyFactory.create(variant, secret.SecretKeyBytes.copyOf(keyData.getKeyValue().toByteArray(), chaChaAccess), serializedKey.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            case 23:
                KeyAccessToken xChaChaAccess = KeyAccessToken.INSTANCE;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaCha20Poly1305Key keyData = XChaCha20Poly1305Key.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyData.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Same mapping as the ChaCha20 case, giving XChaCha20 variants.
                    AeadVariant variant = null;
                    OutputPrefixType prefixType = serializedKey.outputPrefixType;
                    switch (prefixType.ordinal()) {
                        case 1:
                            variant = AeadVariant.XCHACHA20_POLY1305_TINK;
                            break;
                        case 2:
                            variant = AeadVariant.XCHACHA20_POLY1305_CRUNCHY;
                            break;
                        case 3:
                            variant = AeadVariant.XCHACHA20_POLY1305_NO_PREFIX;
                            break;
                        case 4:
                            variant = AeadVariant.XCHACHA20_POLY1305_CRUNCHY;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    return XChaCha20Poly1305KeyFactory.create(variant, secret.SecretKeyBytes.copyOf(keyData.getKeyValue().toByteArray(), xChaChaAccess), serializedKey.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            // Every kind not listed above lands here, so an instance made for another role parses
            // AES-SIV keys when called through this interface.
            default:
                KeyAccessToken sivAccess = KeyAccessToken.INSTANCE;
                if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                try {
                    AesSivKey keyData = AesSivKey.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                    if (keyData.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int keySize = keyData.getKeyValue().size();
                    // AES-SIV keys are double length, so 32, 48 or 64 bytes are allowed, and a
                    // 16-byte key valid in the other AES cases throws here.
                    if (keySize != 32 && keySize != 48 && keySize != 64) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", Integer.valueOf(keySize)));
                    }
                    OutputPrefixType prefixType = serializedKey.outputPrefixType;
                    // The prefix type is looked up in a shared map instead of a switch; a missing
                    // entry and an entry mapped to null fail with different messages.
                    Map<OutputPrefixType, aessiv.AesSivVariant> map = aessiv.AesSivVariants.PREFIX_TO_VARIANT;
                    if (!map.containsKey(prefixType)) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
                    }
                    aessiv.AesSivVariant variant = map.get(prefixType);
                    if (variant == null) {
                        throw new GeneralSecurityException("Variant is not set");
                    }
                    aessiv.AesSivParams parameters = new aessiv.AesSivParams(keySize, variant);
                    core.KeyBuilder builder = new core.KeyBuilder(9);
                    builder.keyBytes = null;
                    builder.idRequirement = null;
                    builder.parameters = parameters;
                    builder.keyBytes = secret.SecretKeyBytes.copyOf(keyData.getKeyValue().toByteArray(), sivAccess);
                    builder.idRequirement = serializedKey.idRequirement;
                    return builder.buildSivKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesSivKey failed");
                }
        }
    }

    /**
     * kind stays fixed for the life of the instance; each method switches on it, and any kind a
     * method does not list falls to that method's default branch.
     */
    public CodecDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // Every kind except 10 casts the argument to ExecutorService, so passing any other
        // non-null object fails with ClassCastException.
        switch (this.kind) {
            case 10:
                // only checks that the holder's task is present
                ((TaskHolder) obj).task.getClass();
                break;
            default:
                ((ExecutorService) obj).shutdown();
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The default label sits in the middle, yet Java still matches cases 11, 12, 13, 14 and 24
        // below it; only unlisted kinds return the pair's second value.
        switch (this.kind) {
            case 7:
                // ImmutableList.of rejects null, so a wrapper holding a null item throws
                // NullPointerException.
                return ImmutableList.of(((listing.ItemWrapper) obj).item);
            case 8:
                extractor.MediaExtractor mediaExtractor = (extractor.MediaExtractor) obj;
                // Uses the runtime class, so a subclass reports its own simple name, not
                // MediaExtractor.
                return mediaExtractor.getClass().getSimpleName();
            case 9:
                // Lists.transform gives a lazy view that maps each track group through a kind-11
                // instance to its item; copyOf reads that view once into an immutable list, so
                // later changes to the groups do not show up.
                return ImmutableList.copyOf(Lists.transform(((PlayerState) obj).getTracks().groups, new CodecDispatcher(11)));
            default:
                return ((model.ValuePair) obj).second;
            case 11:
                return ((TrackGroupInfo) obj).item;
            case 12:
                return C2_2.b((ActivityManager) obj);
            case 13:
                return Om.b((Activity) obj);
            case 14:
                return Zk.b((SubscriptionManager) obj);
            case 24:
                // Kind 24 is the counterpart of the default and takes the pair's first value.
                return ((model.ValuePair) obj).first;
        }
    }

    /**
     * Kind 5 creates the base loader and every other kind the custom one; both get the same
     * context and helper.
     */
    public loaders.ContentLoader createLoader(Context context, support.LoaderHelper helper) throws Exception {
        switch (this.kind) {
            case 5:
                return new loaders.ContentLoader(context, helper);
            default:
                return new custom.CustomContentLoader(context, helper);
        }
    }

    /**
     * Kind 3 returns the base helper and all other kinds the custom one; both receive 14 as their
     * second argument.
     */
    public support.LoaderHelper createHelper(Context context) {
        switch (this.kind) {
            case 3:
                return new support.LoaderHelper(context, 14);
            default:
                return new custom.CustomLoaderHelper(context, 14);
        }
    }

    @Override
    public Object resultCodeOf(Task task) {
        // Kind 1 yields 403 and every other kind yields -1, boxed to Integer because the return
        // type is Object.
        return switch (this.kind) {
            case 1 -> 403;
            default -> -1;
        };
    }

    /**
     * Finds extractor constructors by class name, so the media3 decoder classes are not needed at
     * compile time; a missing class or method surfaces as one of the declared reflection
     * exceptions.
     */
    public Constructor loadExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 28:
                // Kind 28 first calls the static isAvailable through reflection; only Boolean.TRUE
                // returns the constructor that takes one int, while false or null breaks out and
                // returns null.
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(extractor.MediaExtractor.class).getConstructor(Integer.TYPE);
                }
                break;
            default:
                // Every other kind returns the no-argument MIDI constructor without an
                // availability check; asSubclass throws ClassCastException if the class is not a
                // MediaExtractor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(extractor.MediaExtractor.class).getConstructor();
        }
        // Reached only when kind 28 finds the FLAC library unavailable, so callers must handle
        // null.
        return null;
    }
}
