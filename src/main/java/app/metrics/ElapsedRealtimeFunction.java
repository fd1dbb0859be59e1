/*
 * Wraps SystemClock.elapsedRealtime() as a shared singleton whose b() returns the current
 * milliseconds since boot, including deep sleep, boxed as a Long.
 */
package app.metrics;

import android.os.SystemClock;

public final class ElapsedRealtimeFunction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
