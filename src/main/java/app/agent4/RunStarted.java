/*
 * Reports a started run as a RunOutcome: a task id that must pass the q_2.J0 check, and a run id
 * that may be null.
 */
package app.agent4;

import ee.l_2;
import ah.q_2;
import app.tasks.Formatter;

public final class RunStarted implements RunOutcome {

    public final String runId;
    public final String taskId;

    /**
     * Only taskId goes through l_2.i and q_2.J0. runId is stored unchecked, and equals, hashCode
     * and toString all accept a null value for it.
     */
    public RunStarted(String str, String str2) {
        l_2.i("taskId", str);
        this.taskId = str;
        this.runId = str2;
        if (q_2.J0(str)) {
            throw new IllegalArgumentException("started taskId must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunStarted)) {
            return false;
        }
        RunStarted runStarted = (RunStarted) obj;
        if (!l_2.e(this.taskId, runStarted.taskId)) {
            return false;
        }
        if (l_2.e(this.runId, runStarted.runId)) {
            return true;
        }
        return false;
    }

    /**
     * Computes taskId.hashCode() * 31, plus 0 when runId is null.
     */
    public final int hashCode() {
        int iHashCode = this.taskId.hashCode() * 31;
        String str = this.runId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return Formatter.concat("Started(taskId=", this.taskId, ", runId=", this.runId, ")");
    }
}
