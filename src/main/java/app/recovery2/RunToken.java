/*
 * Identity of a run attempt, made of a run id and an epoch that the constructor validates. Two
 * tokens are equal only when both the id and the epoch match.
 */
package app.recovery2;

import agent.AgentValidation;
import app.chat3.ComposeUtilsKt;
import ee.l_2;

public final class RunToken {
    public final String runId;
    public final long epoch;

    public RunToken(String str, long j) {
        l_2.i("runId", str);
        this.runId = str;
        this.epoch = j;
        // The fields are assigned before the checks. AgentValidation.validate sees the id first,
        // and then any epoch of 0 or less throws, so 1 is the smallest accepted epoch.
        AgentValidation.validate(str, "runId");
        if (j <= 0) {
            throw new IllegalArgumentException("run epoch must be positive");
        }
    }

    public final String toString() {
        return ComposeUtilsKt.buildLongSuffix(this.epoch, "AgentStopAction(runId=", this.runId, ", epoch=") + ")";
    }

    public final int hashCode() {
        int hashCode = this.runId.hashCode() * 31;
        long j = this.epoch;
        // The epoch's high and low 32 bits are XORed; for example, epoch 1L<<32 contributes 1.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunToken)) {
            return false;
        }
        RunToken runToken = (RunToken) obj;
        if (!l_2.e(this.runId, runToken.runId)) {
            return false;
        }
        if (this.epoch != runToken.epoch) {
            return false;
        }
        return true;
    }
}
