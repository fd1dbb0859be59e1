package workflow4;

import ee.l_2;
import l.HashUtils;

/**
 * A workflow run that did not start: the launcher or the schedule step refused it before a run
 * existed, or the entry point answered with a rejection (worked out from WorkflowLauncher and
 * WorkflowScheduleStep, which return it beside CompletedRun / FailedRun / SuspendedRun). runId is
 * null when no run id was known.
 */
public final class RejectedRunStart implements Run, RunExecutionOutcome {
    public final String runId;
    public final String errorCode;
    public final String safeMessage;

    public RejectedRunStart(String runId, String errorCode, String safeMessage) {
        l_2.i("errorCode", errorCode);
        l_2.i("safeMessage", safeMessage);
        this.runId = runId;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    @Override
    public final String runId() {
        return this.runId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RejectedRunStart)) {
            return false;
        }
        RejectedRunStart other = (RejectedRunStart) o;
        return l_2.e(this.runId, other.runId) && l_2.e(this.errorCode, other.errorCode) && l_2.e(this.safeMessage, other.safeMessage);
    }

    public final int hashCode() {
        int idHash = (this.runId == null ? 0 : this.runId.hashCode()) * 31;
        int errorHash = HashUtils.mixString(idHash, 31, this.errorCode);
        return this.safeMessage.hashCode() + errorHash;
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("Rejected(runId=", this.runId, ", errorCode=", this.errorCode, ", safeMessage=");
        builder.append(this.safeMessage);
        builder.append(")");
        return builder.toString();
    }
}
