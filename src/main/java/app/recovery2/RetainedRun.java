/*
 * Immutable value wrapping the RunToken of a retained run. Equality and hashCode depend on that
 * token alone, and toString prints it in the form "Retained(run=...)".
 */
package app.recovery2;

import ee.l_2;

public final class RetainedRun {
    public final RunToken run;

    public final String toString() {
        return "Retained(run=" + this.run + ")";
    }

    public final int hashCode() {
        return this.run.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetainedRun)) {
            return false;
        }
        if (!l_2.e(this.run, ((RetainedRun) obj).run)) {
            return false;
        }
        return true;
    }

    public RetainedRun(RunToken runToken) {
        this.run = runToken;
    }
}
