/*
 * Holds the suspended state of ChatWorkerClient.execute for one client instance. String, request,
 * session, flag and integer locals are kept in its fields across suspension. On resumption it
 * stores the result, sets the sign bit of label, and calls execute on this$0 with placeholder
 * arguments and itself last.
 */
package com.ralbetro.mca;

import org.json.JSONException;

public final class SuspendingContinuation extends ud.c_2 {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public ChatWorkerRequest L$4;
    public mh.a_2 L$5;
    public boolean Z$0;
    public int I$0;
    public ChatWorkerSession L$6;
    public int I$1;
    public Object result;
    public int label;
    public final ChatWorkerClient this$0;

    @Override
    public final Object invokeSuspend(Object p0) throws JSONException {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, false, 0, null, null, null, null, null, this);
    }

    public SuspendingContinuation(ChatWorkerClient chatWorkerClient, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = chatWorkerClient;
    }
}
