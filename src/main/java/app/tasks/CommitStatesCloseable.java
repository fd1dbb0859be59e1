package app.tasks;

import com.ralbetro.mca.BranchLambda;
import com.ralbetro.mca.CandidateMeasurementEntity;
import com.ralbetro.mca.RuntimeIdentityEntity;
import com.ralbetro.mca.RuntimeProfileStore;
import com.ralbetro.mca.RuntimeProfileTransactionBlock;
import com.ralbetro.mca.RuntimeUpdate;

/**
 * Two of RuntimeProfileStore's write blocks: kind 14 (applyModelChange: first the
 * CandidateMeasurementEntity, second the store) stores a candidate measurement; kind 12
 * (saveCloudConfig: first the store, second the RuntimeIdentityEntity) stores a runtime identity.
 * Both write through the store's TuningDao adapters on a connection of its database, as
 * ModelFileUpdate's case 12 and RuntimeUpdate's kind 0 do.
 */
public final class CommitStatesCloseable extends RuntimeProfileTransactionBlock {
    public final Object first;
    public final Object second;
    public final int kind;

    public CommitStatesCloseable(Object first, Object second, sd.d_2 completion, int kind) {
        super(completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new CommitStatesCloseable(first, second, completion, kind);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        if (kind == 14) {
            RuntimeProfileStore store = (RuntimeProfileStore) second;
            CandidateMeasurementEntity measurement = (CandidateMeasurementEntity) first;
            return za.l7_2.t0(store.dao.database, false, true, new BranchLambda(12, store.dao, measurement), continuation);
        }
        RuntimeProfileStore store = (RuntimeProfileStore) first;
        RuntimeIdentityEntity identity = (RuntimeIdentityEntity) second;
        return za.l7_2.t0(store.dao.database, false, true, new RuntimeUpdate(store.dao, identity, 0), continuation);
    }
}
