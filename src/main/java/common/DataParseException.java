package common;

import java.io.IOException;

/**
 * Data that could not be parsed.
 */
public final class DataParseException extends IOException {
    /**
     * Thrown by BitmapDecoding when BitmapFactory returns no bitmap.
     */
    public DataParseException(String message) {
        super(message);
    }
}
