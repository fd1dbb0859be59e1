/*
 * Holds state for a resumable call to ModelAdapter.runLocalModel in public fields: the request,
 * emitter, mapped request, a text buffer, error and done reports, a parse outcome and a completion
 * flag. invokeSuspend stores the incoming value, sets the top bit of label and calls runLocalModel
 * again with null arguments and itself.
 */
package app.dsh2;

import app.inference.Done;
import app.inference.ErrorReport;
import dsh.model.ModelRequest;

public final class ParseContinuation extends ud.c_2 {
    public int label;
    public ModelRequest L$2;
    public de.n_2 emitter;
    public Object L$1;
    public RequestHandle vm;
    public MappedToolRequest mappedRequest;
    public Object round;
    public ee.x_2 pendingCall;
    public ee.x_2 reply;
    public Object session;
    public StringBuilder buffer;
    public ErrorReport error;
    public Done done;
    public ActionCallback L$3;
    public String text;
    public boolean completed;
    public Object result;
    public final ModelAdapter this$0;

    public ParseContinuation(ModelAdapter modelAdapter, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = modelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocalModel(null, null, null, null, this);
    }
}
