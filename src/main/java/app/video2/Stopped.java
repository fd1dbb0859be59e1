/*
 * Singleton result with no fields, extending MathUtils so it can be passed to
 * AttemptReporter.finish.
 */
package app.video2;

import ge.MathUtils;

public final class Stopped extends MathUtils {
    public static final Stopped INSTANCE = new Stopped();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Stopped;
    }

    public final int hashCode() {
        // The constant hash agrees with equals, which treats every Stopped as equal.
        return -1733800920;
    }

    public final String toString() {
        return "Stopped";
    }
}
