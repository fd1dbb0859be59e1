package com.ralbetro.mca;

/**
 * RuntimeProfileStore.appendChatOutput's block: finishes a recovering tuning transaction, restoring
 * the given rollback profile (or none) in one transaction (TuningRecoveryContinuation does the
 * work and gives the pointers).
 */
public final class JobRetryHelper extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String transactionId;
    public final String rollbackProfileId;
    public final long now;

    public JobRetryHelper(RuntimeProfileStore store, String transactionId, String rollbackProfileId, long now, sd.d_2 completion) {
        super(completion);
        this.store = store;
        this.transactionId = transactionId;
        this.rollbackProfileId = rollbackProfileId;
        this.now = now;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new JobRetryHelper(store, transactionId, rollbackProfileId, now, completion);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return new TuningRecoveryContinuation(store, transactionId, rollbackProfileId, now).invoke(continuation);
    }
}
