package app.bitmap;

/**
 * Image bytes that could not be decoded into a bitmap.
 */
public final class ImageDecodeException extends Exception {
    public ImageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes the cause's toString, as Exception(Throwable) does.
     */
    public ImageDecodeException(Throwable cause) {
        super(cause);
    }
}
