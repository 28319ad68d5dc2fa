package serialization;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

/**
 * A key as the key registry stores it: its type URL, its serialized proto and its output prefix.
 */
public final class SerializedKey {

    /**
     * A full URL such as type.googleapis.com/google.crypto.tink.AesGcmKey; a mismatch is refused
     * at parse.
     */
    public final String typeUrl;
    public final ByteString value;
    public final OutputPrefixType outputPrefixType;
    // null when the key has none
    public final Integer idRequirement;

    /**
     * Nothing is checked here; the prefix and id are checked when parsed.
     */
    public SerializedKey(String typeUrl, ByteString value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
