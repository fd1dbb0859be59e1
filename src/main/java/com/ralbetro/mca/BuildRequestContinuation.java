/*
 * Saved state for a suspended ResponsesStreamReader.flushText call: builder, reader and
 * resumeLabel hold values between suspensions, and invokeSuspend re-enters flushText with this
 * object as its last argument.
 */
package com.ralbetro.mca;

import ee.x_2;
import org.json.JSONException;
import sd.d_2;
import ud.c_2;

public final class BuildRequestContinuation extends c_2 {
    public StringBuilder builder;
    public x_2 reader;
    public Object result;
    public int resumeLabel;

    public BuildRequestContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ResponsesStreamReader.flushText(null, null, null, null, null, false, null, null, null, null, 0L, null, 0, this);
    }
}
