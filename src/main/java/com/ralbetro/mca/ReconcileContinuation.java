/*
 * Holds the saved state of a suspended ReconciliationRunner.reconcile call. Its fields carry
 * values across suspension, result receives the resumed value, and label records where to resume.
 * invokeSuspend stores that value and calls reconcile again with this frame.
 */
package com.ralbetro.mca;

import de.a_2;
import ee.t_2;
import ee.x_2;
import app.sync.ChatStateHolder;
import sd.d_2;
import ud.c_2;

public final class ReconcileContinuation extends c_2 {
    public t_2 continuation1;
    public t_2 continuation2;
    public ChatStateHolder stateHolder;
    public StringBuilder builder;
    public x_2 context;
    public a_2 session;
    public Object result;
    public int label;

    public ReconcileContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return ReconciliationRunner.reconcile(null, null, this);
    }
}
