/*
 * Singleton function object for System.currentTimeMillis. The constructor arguments record arity
 * 0, owner System and JVM descriptor "()J", which returns a long, and b() returns the current time
 * boxed as a Long.
 */
package app.recovery2;

import de.a_2;
import ee.j_2;

public final /* synthetic */ class ClockFunction extends j_2 implements a_2 {
    public static final ClockFunction INSTANCE = new ClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
