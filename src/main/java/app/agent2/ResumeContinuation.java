/*
 * Suspension state for DispatchHolder.resume, keeping the resume label and the value delivered
 * when it resumes.
 */
package app.agent2;

import app.agent.admin.DispatchHolder;

/**
 * Continuation of DispatchHolder.resume, holding its label and resumption result.
 */
public final class ResumeContinuation extends ud.c_2 {
    public int label;

    public final DispatchHolder owner;

    public Object result;

    public ResumeContinuation(DispatchHolder holder, ud.c_2 continuation) {
        super(continuation);
        this.owner = holder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags re-entry so resume works from this object. Both regular arguments are
        // passed as null on that path.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, null, this);
    }
}
