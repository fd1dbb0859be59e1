/*
 * Resumption frame for LocalImageSupport.requestCompression. invokeSuspend stores the resumed
 * value in result and sets the sign bit of label, keeping its other bits. It then calls
 * requestCompression again with this frame and every other argument null, false or 0.
 */
package com.ralbetro.mca;

import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

import coroutines.Continuation;
import ud.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NoSuchAlgorithmException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LocalImageSupport.requestCompression(null, false, null, null, null, null, null, null, null, null, 0L, false, this);
    }
}
