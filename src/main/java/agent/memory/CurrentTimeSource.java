/*
 * Supplies the current wall-clock time in milliseconds, boxed as Long, each time b() is called;
 * CURRENT_TIME is the shared instance.
 */
package agent.memory;

import de.a_2;
import ee.j_2;

// Function reference to System.currentTimeMillis().
public final class CurrentTimeSource extends j_2 implements a_2 {
    public static final CurrentTimeSource CURRENT_TIME =
            new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
