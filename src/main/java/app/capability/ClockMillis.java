/*
 * Singleton supplier whose b() returns System.currentTimeMillis() boxed as a Long. LeaseManager
 * uses it as the clock for lease start times and deadlines.
 */
package app.capability;

import de.a_2;
import ee.j_2;

// Function reference to System.currentTimeMillis, used as the lease clock.
public final class ClockMillis extends j_2 implements a_2 {

    /**
     * The arguments describe the referenced method: arity zero, owner System, its name and its JVM
     * descriptor returning long.
     */
    public static final ClockMillis INSTANCE = new ClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
