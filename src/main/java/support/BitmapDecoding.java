/*
 * Decodes a leading slice of a byte array into an Android Bitmap and turns BitmapFactory's null
 * result into a DataParseException.
 */
package support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import common.DataParseException;

public final class BitmapDecoding {

    private BitmapDecoding() {
    }

    /**
     * Decodes the first length bytes.
     */
    public static Bitmap decode(int length, byte[] bytes) throws DataParseException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
        // BitmapFactory reports undecodable data by returning null rather than throwing.
        if (bitmap == null) {
            throw new DataParseException("BitmapFactory returned no bitmap");
        }
        return bitmap;
    }
}
