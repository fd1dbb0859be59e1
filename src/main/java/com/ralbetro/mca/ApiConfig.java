package com.ralbetro.mca;

/**
 * RuntimeProfileStore.saveChatMessage's block: moves the tuning job to the given state with the
 * given phase, failure code and failure summary (CandidateTuningCoroutine fails a job this way), in
 * one transaction: the job is first checked and loaded (TuningJobs.activate), then moved
 * (TuningJobs.transition, whose cancel flag defaults as Kotlin's does); gives the moved job.
 */
public final class ApiConfig extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String jobId;
    public final TuningJobState state;
    public final String phase;
    public final String failureCode;
    public final String failureSummary;
    public final long now;

    public ApiConfig(RuntimeProfileStore store, String jobId, TuningJobState state, String phase, String failureCode,
            String failureSummary, long now, sd.d_2 completion) {
        super(completion);
        this.store = store;
        this.jobId = jobId;
        this.state = state;
        this.phase = phase;
        this.failureCode = failureCode;
        this.failureSummary = failureSummary;
        this.now = now;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new ApiConfig(store, jobId, state, phase, failureCode, failureSummary, now, completion);
    }

    @Override
    protected int steps() {
        return 2;
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        ModelRuntimeProfileRepository repository = (ModelRuntimeProfileRepository) store;
        if (step == 0) {
            return TuningJobs.INSTANCE.activate(repository, jobId, continuation);
        }
        TuningJobEntity job = (TuningJobEntity) previous;
        boolean cancelRequested = job.cancellationRequested || state == TuningJobState.CANCELING;
        return TuningJobs.INSTANCE.transition(repository, job, state, phase, failureCode, failureSummary, cancelRequested, now,
                continuation);
    }
}
