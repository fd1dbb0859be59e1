/*
 * Holds state for a resumable call to ModelAdapter.runCloudModel in public fields: counters, error
 * and done reports, a ModelRequest, an iterator and a caught Throwable. invokeSuspend stores the
 * incoming value, sets the top bit of label while keeping its other bits, and calls runCloudModel
 * again with null arguments and itself.
 */
package app.dsh2;

import java.util.Iterator;

import app.inference.Done;
import app.inference.ErrorReport;
import dsh.model.ModelRequest;

public final class ToolCallContinuation extends ud.c_2 {
    public RequestHandle callback;
    public de.n_2 configHandler;
    public Object round;
    public ee.x_2 pendingCall;
    public ee.x_2 reply;
    public int log;
    public ErrorReport manager;
    public int packet;
    public Done reference;
    public int size;
    public ModelRequest tool;
    public Iterator tuple;
    public Throwable value;
    public Object result;
    public int label;
    public final ModelAdapter this$0;

    public ToolCallContinuation(ModelAdapter modelAdapter, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = modelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCloudModel(null, null, null, null, null, this);
    }
}
