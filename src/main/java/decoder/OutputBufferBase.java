package decoder;

/**
 * A decoder's output buffer, which goes back to its owner when released.
 */
public abstract class OutputBufferBase {

    public int flags;
    public long timeUs;
    public boolean shouldBeSkipped;

    /**
     * Must reset flags, timeUs and shouldBeSkipped, which pooled buffers rely on.
     */
    public abstract void clear();

    public abstract void release();
}
