package com.ralbetro.mca;

/**
 * RuntimeProfileStore.updateSessionFlag's block: makes sure a tuning job with the new id exists for
 * the runtime identity, in one transaction (TuningJobEnsurer does the work and gives the job).
 */
public final class JobExecutionLogger extends RuntimeProfileTransactionBlock {
    public final long timestamp;
    public final RuntimeProfileStore store;
    public final String identityKey;
    public final String jobId;
    public final boolean autoApply;

    public JobExecutionLogger(long timestamp, RuntimeProfileStore store, String identityKey, String jobId, sd.d_2 completion,
            boolean autoApply) {
        super(completion);
        this.timestamp = timestamp;
        this.store = store;
        this.identityKey = identityKey;
        this.jobId = jobId;
        this.autoApply = autoApply;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new JobExecutionLogger(timestamp, store, identityKey, jobId, completion, autoApply);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return new TuningJobEnsurer(timestamp, store, identityKey, jobId, autoApply).invoke(continuation);
    }
}
