/*
 * Snapshot of a trial runtime: a running flag that may be null, a process id and a detail text,
 * compared field by field.
 */
package app.recovery;

import app.support.HashUtils;
import ee.l_2;

public final class TrialRuntimeStatus {
    /**
     * This field is nullable, so it has three states: true, false or null. equals compares it
     * through l_2.e, and hashCode maps null to 0.
     */
    public final Boolean running;
    public final long pid;
    public final String detail;

    public TrialRuntimeStatus(Boolean running, long pid, String detail) {
        // Only detail goes through l_2.i; pid accepts any long.
        l_2.i("detail", detail);
        this.running = running;
        this.pid = pid;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialRuntimeStatus)) {
            return false;
        }
        TrialRuntimeStatus trialRuntimeStatus = (TrialRuntimeStatus) other;
        if (!l_2.e(this.running, trialRuntimeStatus.running)) {
            return false;
        }
        if (this.pid != trialRuntimeStatus.pid) {
            return false;
        }
        if (!l_2.e(this.detail, trialRuntimeStatus.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.running;
        int hashCode = bool == null ? 0 : bool.hashCode();
        return this.detail.hashCode() + HashUtils.hashLong(this.pid, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        // A null running value prints as null, because StringBuilder.append(Object) writes that
        // text.
        StringBuilder append = new StringBuilder("DshTrialRuntimeStatus(running=").append(this.running).append(", pid=").append(this.pid);
        return HashUtils.appendAndFinish(append, ", detail=", this.detail, ")");
    }
}
