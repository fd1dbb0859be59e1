/*
 * Keeps, in its public fields, values carried between re-entries of
 * SuspendTaskRunner.collectStreamChunks, which is handed this object as its continuation.
 */
package com.ralbetro.mca;

import app.importer.SuspendTaskRunner;
import java.util.Iterator;

public final class CollectStreamChunksContinuation extends ud.ContinuationImpl {
    public ee.t_2 chunk;
    public gh.i_2 collector;
    public boolean done;
    public int index;
    public Iterator items;
    public Object result;
    public ag.b_2 streamResult;
    public CloudApiConfig settings;
    public ee.w_2 messagesFlow;
    public long startTime;
    public ResponseParser contextState;
    public ee.v_2 state;
    public ee.t_2 next;
    public int label;

    public CollectStreamChunksContinuation(sd.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // ORing Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002 with
        // its low bits kept; collectStreamChunks is then called again with this object as its last
        // argument.
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return SuspendTaskRunner.collectStreamChunks(null, false, null, null, null, null, 0L, null, null, null, 0, null, this);
    }
}
