/*
 * Checks bitmap decoding and buffer pooling under Robolectric: a PNG round trip, the failure path
 * for undecodable bytes, and the return of a released buffer to its pool with every field reset.
 */
package app.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import common.DataParseException;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapTest {

    @Test
    public void decodesPng() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Compressing a 3x2 bitmap gives real PNG bytes, so the width and height asserted below
        // come from decoding them.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        Bitmap bitmap = CodecDispatcher.decodeBitmap(bytes.length, bytes);
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }

    @Test
    public void undecodableBytesFail() {
        // Only 3 of the 4 bytes are offered, and the message is expected to report both lengths.
        ImageDecodeException e = assertThrows(ImageDecodeException.class, () -> CodecDispatcher.decodeBitmap(3, new byte[] {1, 2, 3, 4}));
        assertTrue(e.getMessage(), e.getMessage().contains("(data.length = 4, input length = 3)"));
        // The cause is expected to be the exception type that BitmapDecoding.decode throws when
        // BitmapFactory returns null.
        assertTrue(e.getCause() instanceof DataParseException);
    }

    @Test
    public void releasedBufferComesBackCleared() {
        BitmapPool pool = new BitmapPool();
        PooledBitmap buffer = pool.obtain();
        buffer.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        buffer.flags = 4;
        buffer.timeUs = 5L;
        buffer.shouldBeSkipped = true;
        // BitmapPool.recycle clears a buffer before pushing it, and obtain polls the most recently
        // pushed one, so the same cleared instance is expected back.
        buffer.release();
        assertSame(buffer, pool.obtain());
        assertNull(buffer.bitmap);
        assertEquals(0, buffer.flags);
        assertEquals(0L, buffer.timeUs);
        assertFalse(buffer.shouldBeSkipped);
    }
}
