/*
 * Keeps the saved state of RuntimeProfileBatches.processBatch across a suspension: the current
 * batch, iterator, index, repository, journal entity, last result and resume label.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import sd.Continuation;
import ud.ContinuationImpl;

public final class BatchProcessContinuation extends ContinuationImpl {
    public CandidateProfile batch;
    public Iterator iterator;
    public int index;
    public ModelRuntimeProfileRepository owner;
    public Object result;
    public int label;
    public TuningJournalEntity processor;

    public BatchProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the other four arguments and this object, whose fields hold the saved
        // state, as the continuation.
        return RuntimeProfileBatches.processBatch(null, null, null, null, this);
    }
}
