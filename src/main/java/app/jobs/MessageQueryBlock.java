package app.jobs;

import com.ralbetro.mca.RuntimeProfileStore;
import com.ralbetro.mca.RuntimeProfileTransactionBlock;

/**
 * RuntimeProfileStore.fetchMessages's block (kind 8): reads the execution profile with the given
 * id through the store's TuningDao (null when there is none), inside the store's transaction.
 */
public final class MessageQueryBlock extends RuntimeProfileTransactionBlock {
    public final String profileId;
    public final RuntimeProfileStore store;
    public final int kind;

    public MessageQueryBlock(String profileId, RuntimeProfileStore store, sd.d_2 completion, int kind) {
        super(completion);
        this.profileId = profileId;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new MessageQueryBlock(profileId, store, completion, kind);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return store.dao.observeJobs(profileId, continuation);
    }
}
