/*
 * Run event with one detail text, which VideoWorkerConnection posts when the worker connection is
 * lost. Equality and hash depend on detail alone.
 */
package app.video2;

import app.runtime3.StringFormatter;

public final class Interrupted extends RunEvent {
    public final String detail;

    /**
     * detail is stored as given, and VideoWorkerConnection passes fixed non-null messages.
     */
    public Interrupted(String detail) {
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interrupted)) {
            return false;
        }
        if (ee.l_2.e(this.detail, ((Interrupted) obj).detail)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.j("Interrupted(detail=", this.detail, ")");
    }
}
