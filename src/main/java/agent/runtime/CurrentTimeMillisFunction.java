/*
 * Supplies the current wall-clock time in milliseconds through one shared instance.
 */
package agent.runtime;

import de.a_2;
import ee.j_2;

// Function reference to System.currentTimeMillis().
public final class CurrentTimeMillisFunction extends j_2 implements a_2 {
    /**
     * The arguments give arity 0 and name System.currentTimeMillis with JVM descriptor ()J, a
     * method returning long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
