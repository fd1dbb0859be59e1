package com.ralbetro.mca;

/**
 * RuntimeProfileStore.commitChatTurns's block: promotes the transaction's validated candidate to
 * committed, in one transaction (CommitTuningTransaction does the work and gives the new pointers;
 * loadMode is the load mode enum whose name becomes the profile's verificationLevel).
 */
public final class JobCommitCoroutine extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String transactionId;
    public final String identityKey;
    public final String signature;
    public final Enum loadMode;
    public final long commitTime;

    public JobCommitCoroutine(RuntimeProfileStore store, String transactionId, String identityKey, String signature,
            Enum loadMode, long commitTime, sd.d_2 completion) {
        super(completion);
        this.store = store;
        this.transactionId = transactionId;
        this.identityKey = identityKey;
        this.signature = signature;
        this.loadMode = loadMode;
        this.commitTime = commitTime;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new JobCommitCoroutine(store, transactionId, identityKey, signature, loadMode, commitTime, completion);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return new CommitTuningTransaction((ModelRuntimeProfileRepository) store, transactionId, identityKey, signature,
                loadMode, commitTime).invoke(continuation);
    }
}
