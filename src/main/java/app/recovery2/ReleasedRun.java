/*
 * Sink entry that RunCoordinator.releaseRun adds after a release, with the RunToken that was
 * active and a flag. ReleaseHeld yields alreadyReleased true, and ReleaseUnheld yields false.
 */
package app.recovery2;

import ee.l_2;

public final class ReleasedRun {
    public final RunToken run;
    public final boolean alreadyReleased;

    public final String toString() {
        return "Released(run=" + this.run + ", alreadyReleased=" + this.alreadyReleased + ")";
    }

    public final int hashCode() {
        RunToken runToken = this.run;
        // A null run hashes as 0. For example, a null run with alreadyReleased true gives 0*31 +
        // Boolean.hashCode(true) = 1231.
        return Boolean.hashCode(this.alreadyReleased) + ((runToken == null ? 0 : runToken.hashCode()) * 31);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReleasedRun) {
                ReleasedRun releasedRun = (ReleasedRun) obj;
                if (l_2.e(this.run, releasedRun.run) && this.alreadyReleased == releasedRun.alreadyReleased) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public ReleasedRun(RunToken runToken, boolean z) {
        this.run = runToken;
        this.alreadyReleased = z;
    }
}
