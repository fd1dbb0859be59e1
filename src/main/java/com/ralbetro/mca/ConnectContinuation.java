/*
 * Holds the suspended state of ChatWorkerClient.connect: invokeSuspend stores the resumed value,
 * sets the top bit of label and calls connect again with this same continuation object.
 */
package com.ralbetro.mca;

import android.os.IBinder;

public final class ConnectContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public IBinder binder;
    public boolean flag;
    public final ChatWorkerClient client;

    public ConnectContinuation(ChatWorkerClient chatWorkerClient, ud.c_2 completion) {
        super(completion);
        this.client = chatWorkerClient;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return ChatWorkerClient.connect(this.client, null, null, this);
    }
}
