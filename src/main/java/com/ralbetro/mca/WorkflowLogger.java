package com.ralbetro.mca;

/**
 * RuntimeProfileStore.fetchSessionsByModel's block: reads the tuning job with the given id through
 * the store's TuningDao (null when there is none), inside the store's transaction.
 */
public final class WorkflowLogger extends RuntimeProfileTransactionBlock {
    public final RuntimeProfileStore store;
    public final String jobId;

    public WorkflowLogger(RuntimeProfileStore store, String jobId, sd.d_2 completion) {
        super(completion);
        this.store = store;
        this.jobId = jobId;
    }

    @Override
    public sd.d_2 create(sd.d_2 completion) {
        return new WorkflowLogger(store, jobId, completion);
    }

    @Override
    protected Object run(int step, Object previous, sd.d_2 continuation) {
        return store.dao.loadJobByKey(jobId, (ud.c_2) continuation);
    }
}
