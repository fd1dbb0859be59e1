package com.ralbetro.mca;

import android.content.Context;

/**
 * The local chat worker's client as app.ui.DispatchingLambda case 16 holds it: it reads only its
 * appContext, ChatWorkerClient's.
 */
public class ChatWorkerHost extends ChatWorkerClient {
    public ChatWorkerHost(Context context) {
        super(context);
    }
}
