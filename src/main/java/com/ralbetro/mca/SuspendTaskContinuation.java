/*
 * Continuation frame for ImportCoroutine.collectImports that keeps the items list and the state
 * label between suspensions. invokeSuspend stores the resumed result, sets the label's sign bit
 * and calls collectImports again with this frame.
 */
package com.ralbetro.mca;

import app.agent2.ImportCoroutine;
import java.util.ArrayList;

public final class SuspendTaskContinuation extends ud.c_2 {

    public int label;
    public ArrayList items;
    public Object result;
    public final ImportCoroutine owner;

    public SuspendTaskContinuation(ImportCoroutine importCoroutine, sd.d_2 continuation) {
        super(continuation);
        this.owner = importCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collectImports(null, this);
    }
}
