package com.ralbetro.mca;

/**
 * RuntimeProfileStore.deleteSession's block: kind 0 pauses the tuning job, any other kind asks it
 * to cancel, in one transaction (TuningJobTransition does the work and gives the job).
 */
public final class JobScheduler extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String jobId;
    public final long timestamp;
    public final int kind;

    public JobScheduler(RuntimeProfileStore store, String jobId, long timestamp, sd.d_2 completion, int kind) {
        super(completion);
        this.store = store;
        this.jobId = jobId;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new JobScheduler(store, jobId, timestamp, completion, kind);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        TuningJobTransition transition = new TuningJobTransition(store, jobId, timestamp);
        return kind == 0 ? transition.pause(continuation) : transition.cancel(continuation);
    }
}
