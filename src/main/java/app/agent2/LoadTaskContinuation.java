/*
 * Holds one suspended call of DispatchHolder.loadTask; on resume it records the value, flags the
 * frame by setting resumeLabel's sign bit, and re-enters loadTask with null and this object.
 */
package app.agent2;

import app.agent.admin.DispatchHolder;
import ud.c_2;

public final class LoadTaskContinuation extends c_2 {
    public final DispatchHolder owner;
    public Object result;
    public int resumeLabel;

    public LoadTaskContinuation(DispatchHolder dispatchHolder, c_2 continuation) {
        super(continuation);
        this.owner = dispatchHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.resumeLabel;
        this.resumeLabel = label | Integer.MIN_VALUE;
        return this.owner.loadTask(null, this);
    }
}
