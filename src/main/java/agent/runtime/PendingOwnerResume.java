/*
 * Records a resume waiting on a run's owner: the run id, an epoch that must be positive, the loop
 * resume data, its kind and an invocation id. Equality and hashing cover all five fields.
 */
package agent.runtime;

public final class PendingOwnerResume {
    public final String runId;

    public final long epoch;

    public final AgentLoopResume resume;

    public final ResumeKind kind;

    public final String invocationId;

    public PendingOwnerResume(String runId, long epoch, AgentLoopResume resume, ResumeKind kind, String invocationId) {
        // kind is not passed to ee.l_2.i, yet hashCode calls kind.hashCode(), so hashing needs a
        // non-null kind. invocationId is the only field hashCode lets be null.
        ee.l_2.i("runId", runId);
        ee.l_2.i("resume", resume);
        this.runId = runId;
        this.epoch = epoch;
        this.resume = resume;
        this.kind = kind;
        this.invocationId = invocationId;
        // The check runs after every field is assigned, so an epoch of 0 or below throws
        // IllegalArgumentException and no object is returned. For example, epoch 1 passes and
        // epoch 0 fails.
        boolean epochPositive = this.epoch > 0;
        if (!epochPositive) {
            throw new IllegalArgumentException("pending resume epoch must be positive".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingOwnerResume)) {
            return false;
        }
        PendingOwnerResume pendingOwnerResume = (PendingOwnerResume) other;
        if (!ee.l_2.e(this.runId, pendingOwnerResume.runId)) {
            return false;
        }
        if (this.epoch != pendingOwnerResume.epoch) {
            return false;
        }
        if (!ee.l_2.e(this.resume, pendingOwnerResume.resume)) {
            return false;
        }
        // kind is compared by reference with != rather than through ee.l_2.e, unlike the other
        // fields.
        if (this.kind != pendingOwnerResume.kind) {
            return false;
        }
        return ee.l_2.e(this.invocationId, pendingOwnerResume.invocationId);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit epoch into an int; for example, epoch 5 hashes to 5,
        // giving 31*runHash + 5 before resume, kind and invocationId are folded in.
        int result = (31 * this.runId.hashCode()) + Long.hashCode(this.epoch);
        int result2 = (((result * 31) + this.resume.hashCode()) * 31) + this.kind.hashCode();
        return (result2 * 31) + (this.invocationId == null ? 0 : this.invocationId.hashCode());
    }

    @Override
    public final String toString() {
        return "PendingOwnerResume(runId=" + this.runId + ", epoch=" + this.epoch + ", resume=" + this.resume + ", kind=" + this.kind + ", invocationId=" + this.invocationId + ")";
    }
}
