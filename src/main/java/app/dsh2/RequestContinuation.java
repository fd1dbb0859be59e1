/*
 * Holds state for a resumable call to ModelAdapter.executeRequest, including the request text, a
 * message list, the mapped request and an attempt counter. invokeSuspend stores the incoming
 * value, sets the top bit of label and calls executeRequest again with itself.
 */
package app.dsh2;

import java.util.ArrayList;


public final class RequestContinuation extends ud.c_2 {
    public Object dispatcher;
    public de.n_2 collector;
    public String request;
    public RequestHandle handle;
    public ArrayList messages;
    public Object round;
    public ee.x_2 pendingCall;
    public ee.x_2 reply;
    public MappedToolRequest mappedRequest;
    public int attempt;
    public Object result;
    public int label;
    public final ModelAdapter this$0;

    public RequestContinuation(ModelAdapter modelAdapter, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = modelAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.executeRequest(null, null, null, null, null, this);
    }
}
