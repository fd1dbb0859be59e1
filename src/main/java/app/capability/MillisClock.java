/*
 * Shared instance whose b() returns System.currentTimeMillis boxed as a Long; the constructor only
 * forwards its arguments to j_2.
 */
package app.capability;

import de.a_2;
import ee.j_2;

public final class MillisClock extends j_2 implements a_2 {
    public static final MillisClock INSTANCE = new MillisClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public MillisClock(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
