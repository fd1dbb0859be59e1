/*
 * Continuation object for executeModelRequest, keeping the request, session, config, intermediate
 * values and a resume marker between suspensions.
 */
package app.inference;

import java.io.Serializable;

import app.toolpkg.ToolPackageKt;

public final class ExecuteModelRequestContinuation extends ud.c_2 {
    public String text;
    public ChatRequest request;
    public Object reply;
    public ModelSession session;
    public ModelConfig config;
    public de.n_2 block;
    public ee.x_2 firstRef;
    public ee.x_2 secondRef;
    public j9.c1_2 task;
    public ee.t_2 flagRef;
    public Serializable savedValue;
    public Object outcome;
    public boolean finished;
    public int index;
    public Object result;
    public int suspendMarker;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed value and sets the sign bit of suspendMarker before re-entering
        // executeModelRequest with this object as its last argument; every other argument is
        // passed as null or false.
        this.suspendMarker |= Integer.MIN_VALUE;
        return ToolPackageKt.executeModelRequest(null, null, null, null, null, false, null, null, null, null, null, this);
    }

    public ExecuteModelRequestContinuation(sd.d_2 continuation) {
        super(continuation);
    }
}
