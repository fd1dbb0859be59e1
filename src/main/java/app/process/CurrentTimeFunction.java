/*
 * Wraps System.currentTimeMillis as a reusable no-argument function object; INSTANCE is the shared
 * copy, and b returns the current time in milliseconds as a boxed Long.
 */
package app.process;

import ee.j_2;

import de.a_2;

public final class CurrentTimeFunction extends j_2 implements a_2 {
    public static final CurrentTimeFunction INSTANCE;

    static {
        CurrentTimeFunction currentTimeFunction = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
        INSTANCE = currentTimeFunction;
    }

    public CurrentTimeFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
