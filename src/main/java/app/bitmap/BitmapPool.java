package app.bitmap;

import java.util.ArrayDeque;

/**
 * Keeps released bitmap buffers so that the next decode can take one again.
 */
public final class BitmapPool {

    private final ArrayDeque<PooledBitmap> free = new ArrayDeque<>();

    public PooledBitmap obtain() {
        // poll returns null when the pool is empty; a new buffer is then tied to this pool.
        PooledBitmap buffer = free.poll();
        return buffer != null ? buffer : new PooledBitmap(this);
    }

    public void recycle(PooledBitmap buffer) {
        buffer.clear();
        // push and poll both work at the head, so the last buffer recycled is handed out next.
        free.push(buffer);
    }
}
