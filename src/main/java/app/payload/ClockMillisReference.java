/*
 * Wraps System.currentTimeMillis in one shared object, CURRENT_TIME_MILLIS, whose b() returns the
 * current wall-clock time in milliseconds boxed as a Long.
 */
package app.payload;

import de.a_2;
import ee.j_2;

public final class ClockMillisReference extends j_2 implements a_2 {
    public static final ClockMillisReference CURRENT_TIME_MILLIS = new ClockMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
