// Plain stand-in for media3's MIDI extractor, which no registry here serves: it only exists to be looked up.
package androidx.media3.decoder.midi;

import extractor.MediaExtractor;

public final class MidiExtractor implements MediaExtractor {
}
