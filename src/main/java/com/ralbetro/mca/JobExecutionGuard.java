package com.ralbetro.mca;

import java.util.List;

/**
 * RuntimeProfileStore.sendChatRequest's block: stages the candidate profile with its resource
 * bindings as the identity's pending profile, in one transaction (stagePendingProfile does the work
 * and gives the pointers).
 */
public final class JobExecutionGuard extends RuntimeProfileTransactionBlock {
    public final CandidateProfile candidate;
    public final String transactionId;
    public final RuntimeProfileStore store;
    public final long now;
    public final List resourceBindings;
    public final String rollbackBaselineProfileId;
    public final TuningJobEntity templateJob;

    public JobExecutionGuard(CandidateProfile candidate, String transactionId, RuntimeProfileStore store, long now,
            List resourceBindings, String rollbackBaselineProfileId, TuningJobEntity templateJob, sd.d_2 completion) {
        super(completion);
        this.candidate = candidate;
        this.transactionId = transactionId;
        this.store = store;
        this.now = now;
        this.resourceBindings = resourceBindings;
        this.rollbackBaselineProfileId = rollbackBaselineProfileId;
        this.templateJob = templateJob;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new JobExecutionGuard(candidate, transactionId, store, now, resourceBindings, rollbackBaselineProfileId,
                templateJob, completion);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return StagedProfileCommitKt.stagePendingProfile(store, candidate, transactionId, now, resourceBindings,
                rollbackBaselineProfileId, templateJob, continuation);
    }
}
