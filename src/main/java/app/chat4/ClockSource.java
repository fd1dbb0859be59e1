/*
 * Singleton supplier that returns System.currentTimeMillis, boxed as a Long, on each invoke.
 */
package app.chat4;

import app.callbacks.ValueSupplier;
import internal.FunctionReferenceBase;

public final class ClockSource extends FunctionReferenceBase implements ValueSupplier {
    public static final ClockSource INSTANCE = new ClockSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public ClockSource(int n, Class c, String name, String sig, int flags) {
        super(n, c, name, sig, flags);
    }
}
