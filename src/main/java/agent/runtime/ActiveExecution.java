/*
 * Holds a run id, an epoch number and a job as one immutable value with field-wise equality, so
 * two instances are equal only when all three match.
 */
package agent.runtime;

import ee.l_2;

/** A run's execution: its id, epoch and job. */
public final class ActiveExecution {
    public final String runId;
    public final long epoch;
    public final dh.e1_2 job;

    public ActiveExecution(String runId, long epoch, dh.e1_2 job) {
        // Only runId goes through l_2.i before it is stored; job is not checked, and hashCode
        // treats a null job as 0.
        l_2.i("runId", runId);
        this.runId = runId;
        this.epoch = epoch;
        this.job = job;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveExecution)) {
            return false;
        }
        ActiveExecution execution = (ActiveExecution) other;
        if (!l_2.e(runId, execution.runId)) {
            return false;
        }
        if (epoch != execution.epoch) {
            return false;
        }
        if (!l_2.e(job, execution.job)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        // Folds the three fields with the multiplier 31, in the order equals compares them, so
        // equal instances hash alike; runId is dereferenced directly while job is null-guarded.
        return (runId.hashCode() * 31 + Long.hashCode(epoch)) * 31 + (job == null ? 0 : job.hashCode());
    }

    @Override

    public String toString() {
        return "ActiveExecution(runId=" + runId + ", epoch=" + epoch + ", job=" + job + ")";
    }
}
