// Plain stand-in for media3's FLAC extractor, which no registry here serves: it only exists to be looked up.
package androidx.media3.decoder.flac;

import extractor.MediaExtractor;

public final class FlacExtractor implements MediaExtractor {

    public final int flags;

    public FlacExtractor(int flags) {
        this.flags = flags;
    }
}
