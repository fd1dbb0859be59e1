/*
 * Saves the state of a suspended TuningJobs.findActiveJob call. list, iterator, index, store and
 * sessionId keep its locals between suspensions, result receives the resumed value, and label
 * marks where to resume. invokeSuspend stores the value, sets the sign bit of label and re-enters
 * findActiveJob with null arguments and this object, so the saved fields carry the state in place
 * of the arguments.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.List;
import sd.Continuation;
import ud.ContinuationImpl;

public final class FindActiveContinuation extends ContinuationImpl {
    public List list;
    public Iterator iterator;
    public int index;
    public RuntimeProfileStore store;
    public Object result;
    public int label;
    public String sessionId;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TuningJobs.INSTANCE.findActiveJob(null, null, this);
    }

    public FindActiveContinuation(Continuation continuation) {
        super(continuation);
    }
}
