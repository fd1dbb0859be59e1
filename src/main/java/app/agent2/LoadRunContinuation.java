/*
 * Holds one suspended call of DispatchHolder.loadRun; on resume it records the value, sets the
 * sign bit of resumeLabel so label 2 becomes -2147483646, and re-enters loadRun with null and this
 * object.
 */
package app.agent2;

import app.agent.admin.DispatchHolder;
import ud.c_2;

public final class LoadRunContinuation extends c_2 {
    public final DispatchHolder owner;
    public Object result;
    public int resumeLabel;

    public LoadRunContinuation(DispatchHolder dispatchHolder, c_2 continuation) {
        super(continuation);
        this.owner = dispatchHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.resumeLabel;
        this.resumeLabel = label | Integer.MIN_VALUE;
        return this.owner.loadRun(null, this);
    }
}
