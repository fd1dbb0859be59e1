package com.ralbetro.mca;

/**
 * RuntimeProfileStore.clearAllProfiles's block: recovers every unfinished tuning transaction, in
 * one transaction (TuningJournalRecovery does the work and gives what it recovered).
 */
public final class WorkflowEngine extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final long timestamp;
    public final int kind;

    public WorkflowEngine(RuntimeProfileStore store, long timestamp, sd.d_2 completion, int kind) {
        super(completion);
        this.store = store;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new WorkflowEngine(store, timestamp, completion, kind);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return new TuningJournalRecovery(store, timestamp).invoke(continuation);
    }
}
