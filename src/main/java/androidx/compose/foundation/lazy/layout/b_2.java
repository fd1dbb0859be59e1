/*
 * A synchronized counter that hands out consecutive long values starting at 0, until the counter
 * wraps back to zero. After that, every request throws until `reset()` is called.
 */
package androidx.compose.foundation.lazy.layout;

/**
 * Monotonic sequence number generator.
 */
public final class b_2 {
    public long counter = 0;
    public boolean exhausted = false;

    public b_2() {}

    public b_2(int ignored) {}

    public long remainingNanos() {
        if (exhausted) return Long.MAX_VALUE;
        return Math.max(0, counter - System.nanoTime());
    }

    public synchronized long nextSequenceNumber(short code) throws ml.n0_2 {
        if (exhausted) throw new ml.n0_2(code, "Sequence numbers exhausted", null);
        long current = counter;
        counter++;
        // The counter reaches 0 again only after passing through all negative values, so the last
        // number handed out is -1.
        if (counter == 0) exhausted = true;
        return current;
    }

    public synchronized void reset() { counter = 0; exhausted = false; }
}
