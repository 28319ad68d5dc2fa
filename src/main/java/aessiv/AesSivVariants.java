/*
 * Translates a key's stored output prefix type into an AES-SIV variant, with LEGACY and CRUNCHY
 * both becoming CRUNCHY.
 */
package aessiv;

import java.util.Map;

import com.google.common.collect.ImmutableMap;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class AesSivVariants {

    // UNKNOWN_PREFIX is left out, so it is refused
    public static final Map<OutputPrefixType, AesSivVariant> PREFIX_TO_VARIANT = ImmutableMap.of(
            OutputPrefixType.TINK, AesSivVariant.TINK,
            OutputPrefixType.LEGACY, AesSivVariant.CRUNCHY,
            OutputPrefixType.CRUNCHY, AesSivVariant.CRUNCHY,
            OutputPrefixType.RAW, AesSivVariant.NO_PREFIX);

    /**
     * No instances are made; the class only carries the map.
     */
    private AesSivVariants() {
    }
}
