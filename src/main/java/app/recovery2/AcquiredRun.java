/*
 * Entry that RunCoordinator.acquireRun adds to its sink when a lease was obtained, holding that
 * run's RunToken. Equality and hashCode depend on the token alone.
 */
package app.recovery2;

import ee.l_2;

public final class AcquiredRun {
    public final RunToken run;

    public final String toString() {
        return "Acquired(run=" + this.run + ")";
    }

    public final int hashCode() {
        return this.run.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiredRun)) {
            return false;
        }
        if (!l_2.e(this.run, ((AcquiredRun) obj).run)) {
            return false;
        }
        return true;
    }

    public AcquiredRun(RunToken runToken) {
        this.run = runToken;
    }
}
