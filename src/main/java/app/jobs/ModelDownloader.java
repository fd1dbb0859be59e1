package app.jobs;

import com.ralbetro.mca.JobStateUpdate;
import com.ralbetro.mca.RuntimeProfileStore;
import com.ralbetro.mca.RuntimeProfileTransactionBlock;
import com.ralbetro.mca.TuningJournalEntity;

/**
 * RuntimeProfileStore.updateMessage's block: moves a tuning transaction's journal to the update's
 * state with the given stage, in one transaction: the journal is loaded (unknown ids fail as
 * ProbeCompletionCoroutine's do), rewritten with the new state, stage and time, and a write that
 * touched no row fails as the other journal writes (CommitTuningTransaction, rejectTuningCandidate) do.
 * Worked out from RuntimeProfileStore and the journal writers beside it.
 */
public final class ModelDownloader extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String transactionId;
    public final JobStateUpdate update;
    public final String stage;
    public final long now;

    public ModelDownloader(RuntimeProfileStore store, String transactionId, JobStateUpdate update, String stage, long now,
            sd.d_2 completion) {
        super(completion);
        this.store = store;
        this.transactionId = transactionId;
        this.update = update;
        this.stage = stage;
        this.now = now;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new ModelDownloader(store, transactionId, update, stage, now, completion);
    }

    @Override
    protected int steps() {
        return 3;
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        if (step == 0) {
            return store.dao.loadJournalById(transactionId, continuation);
        }
        if (step == 1) {
            TuningJournalEntity journal = (TuningJournalEntity) previous;
            if (journal == null) {
                throw new IllegalArgumentException("Unknown tuning transaction.");
            }
            TuningJournalEntity next = new TuningJournalEntity(journal.transactionId, journal.identityKey, journal.jobId,
                    journal.pendingProfileId, journal.rollbackTargetProfileId, journal.resolvedLoadSignature, update.state,
                    stage, journal.recoveryAttempts, journal.createdAt, Math.max(now, journal.updatedAt));
            return store.dao.insertJob(next, continuation);
        }
        if (((Integer) previous).intValue() != 1) {
            throw new IllegalStateException("Tuning journal update was lost.");
        }
        return nd.a0_2.a;
    }
}
