/*
 * A PageResult reporting a resumed wake, identified by run id and wake id. Both go through
 * ee.l_2.i, and equality and hashing cover both.
 */
package agent.runtime;

public final class ResumedWake implements PageResult {
    public final String runId;

    public final String wakeId;

    public ResumedWake(String runId, String wakeId) {
        ee.l_2.i("runId", runId);
        ee.l_2.i("wakeId", wakeId);
        this.runId = runId;
        this.wakeId = wakeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumedWake)) {
            return false;
        }
        ResumedWake resumedWake = (ResumedWake) other;
        if (!ee.l_2.e(this.runId, resumedWake.runId)) {
            return false;
        }
        return ee.l_2.e(this.wakeId, resumedWake.wakeId);
    }

    @Override
    public final int hashCode() {
        // For example, a run hash of 2 and a wake hash of 3 give 31*2+3 = 65.
        return ((31 * this.runId.hashCode()) + this.wakeId.hashCode());
    }

    @Override
    public final String toString() {
        return "Resumed(runId=" + this.runId + ", wakeId=" + this.wakeId + ")";
    }
}
