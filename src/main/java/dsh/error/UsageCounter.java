package dsh.error;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The process-wide count of native chat engines built: app.chat4.ActionInvoker kind 4 (MnnChatRunner's
 * engine registry) records one before each construction, so it counts attempts. Nothing reads it
 * back in the first commit beyond the total record returns.
 */
public final class UsageCounter {
    private static final AtomicLong COUNT = new AtomicLong();

    private UsageCounter() {
    }

    /** Adds delta to the count and returns the new total. */
    public static long record(long delta) {
        return COUNT.addAndGet(delta);
    }
}
