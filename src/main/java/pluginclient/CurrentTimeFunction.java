/*
 * Singleton function object for System.currentTimeMillis that implements de.a_2. LoaderConfig uses
 * INSTANCE as its clock, and b() returns the current time in milliseconds as a boxed Long.
 */
package pluginclient;

import de.a_2;

import ee.j_2;

public final class CurrentTimeFunction extends j_2 implements a_2 {
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    /**
     * "()J" is the JVM descriptor of a no-argument method that returns a long; all arguments go to
     * the superclass unchanged.
     */
    public CurrentTimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
