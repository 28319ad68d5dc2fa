/*
 * Holds one decoded bitmap as a reusable output buffer: clear resets the bitmap and inherited
 * buffer state, and release hands the object back to its pool.
 */
package app.bitmap;

import android.graphics.Bitmap;

public final class PooledBitmap extends decoder.OutputBufferBase {

    public final BitmapPool pool;
    public Bitmap bitmap;

    public PooledBitmap(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final void clear() {
        bitmap = null;
        flags = 0;
        timeUs = 0L;
        shouldBeSkipped = false;
    }

    @Override
    public final void release() {
        pool.recycle(this);
    }
}
