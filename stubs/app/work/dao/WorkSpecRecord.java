/** Stands for WorkManager's WorkSpec under the name app.work.dao.WorkSpecRecord (stand-in value: one workspec row as the DAO reads it). */
package app.work.dao;

import app.tasks.BackoffPolicy;
import app.tasks.Constraints;
import app.tasks.OutOfQuotaPolicy;
import app.tasks.ValueBundle;
import app.tasks.WorkState;

public final class WorkSpecRecord {
    public final String id;
    public WorkState state;
    public final String workerClassName;
    public final String inputMergerClassName;
    public final ValueBundle input;
    public final ValueBundle output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final Constraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final boolean expedited;
    public final OutOfQuotaPolicy outOfQuotaPolicy;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int nextScheduleTimeOverrideGeneration;
    public final int stopReason;
    public final String traceTag;
    public final Boolean backOffOnSystemInterruptions;

    public WorkSpecRecord(String id, WorkState state, String workerClassName, String inputMergerClassName, ValueBundle input,
                          ValueBundle output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
                          int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
                          long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy,
                          int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
                          int stopReason, String traceTag, Boolean backOffOnSystemInterruptions) {
        ee.l_2.i("id", id);
        ee.l_2.i("state", state);
        ee.l_2.i("workerClassName", workerClassName);
        this.id = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backOffOnSystemInterruptions = backOffOnSystemInterruptions;
    }
}
