/*
 * Wraps SystemClock.elapsedRealtime as a zero-argument function reference. Each get call returns
 * the current milliseconds since boot as a boxed Long. The shared ELAPSED_REALTIME instance
 * carries the static method's name and signature.
 */
package app.chat4;

import android.os.SystemClock;
import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

public final class ElapsedRealtimeFunction extends FunctionReferenceBase implements ValueSupplier {
    public static final ElapsedRealtimeFunction ELAPSED_REALTIME = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
