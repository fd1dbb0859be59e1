package com.ralbetro.mca;

/**
 * RuntimeProfileStore.recordModelUsage's block: rejects the transaction's staged candidate with the
 * given stage, failure code and text, in one transaction (rejectTuningCandidate does the work and
 * gives the recovery plan, whose rollbackProfileId the caller reads).
 */
public final class ModelUsageRecorder extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String transactionId;
    public final long updatedAt;
    public final String stage;
    public final String failure;
    public final String text;

    public ModelUsageRecorder(RuntimeProfileStore store, String transactionId, long updatedAt, String stage, String failure,
            String text, sd.d_2 completion) {
        super(completion);
        this.store = store;
        this.transactionId = transactionId;
        this.updatedAt = updatedAt;
        this.stage = stage;
        this.failure = failure;
        this.text = text;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new ModelUsageRecorder(store, transactionId, updatedAt, stage, failure, text, completion);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return RejectTuningCandidateKt.rejectTuningCandidate((ModelRuntimeProfileRepository) store, transactionId, updatedAt,
                stage, failure, text, continuation);
    }
}
