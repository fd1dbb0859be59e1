/*
 * Resumes host.markPendingHandled: invokeSuspend stores the incoming value in result, sets the
 * sign bit of label, and calls that method again with a null argument and itself.
 */
package com.ralbetro.mca;

import android.content.SharedPreferences;
import java.util.Iterator;
import java.util.Set;

public final class PreferenceLoadContinuation extends ud.c_2 {
    /**
     * Only host, result and label are written in this class; the other public fields start as null
     * or zero.
     */
    public SharedPreferences preferences;
    public McaChatCoordinator settingsStore;
    public de.k_2 transform;
    public a7.q0 flow;
    public dh.a0_2 collector;
    public Iterator iterator;
    public a7.q0 sourceFlow;
    public int index;
    public Set keys;
    public Object result;
    public int label;
    public final ChatStreamHandler host;

    public PreferenceLoadContinuation(ChatStreamHandler host, sd.d_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return host.markPendingHandled(null, this);
    }
}
