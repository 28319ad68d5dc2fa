// Plain stand-in for media3's native FLAC decoder library, which is not rebuilt here: it reports itself available.
package androidx.media3.decoder.flac;

public final class FlacLibrary {
    public static boolean isAvailable() {
        // Always true, unlike media3, which reports whether the native library loaded.
        return true;
    }
}
