/*
 * Resumes ServiceAdapter.findRecord: invokeSuspend keeps the incoming value, sets the sign bit of
 * label, and calls findRecord again with null and this object.
 */
package app.agent2;

import app.bridge.ServiceAdapter;
import ud.c_2;

public final class StoreContinuation extends c_2 {
    public Object result;
    public final ServiceAdapter scope;

    public int label;

    public StoreContinuation(ServiceAdapter serviceAdapter, c_2 continuation) {
        super(continuation);
        this.scope = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.findRecord(null, this);
    }
}
