/*
 * Resumes ServiceAdapter.collectRecords: invokeSuspend saves the incoming value, sets the sign bit
 * of label, and calls collectRecords again with this object.
 */
package app.agent2;

import app.bridge.ServiceAdapter;
import ud.c_2;

public final class EventContinuation extends c_2 {
    public final ServiceAdapter adapter;

    public int label;

    public Object result;

    public EventContinuation(ServiceAdapter serviceAdapter, c_2 continuation) {
        super(continuation);
        this.adapter = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.collectRecords(this);
    }
}
