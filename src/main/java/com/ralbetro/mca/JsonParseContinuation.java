/*
 * Saved state for a suspended ImageApiClient.pollTask call. The count, depth, index, offset,
 * parser and text fields hold values between suspensions, and invokeSuspend re-enters pollTask
 * with this object.
 */
package com.ralbetro.mca;

import org.json.JSONException;
import ud.c_2;

public final class JsonParseContinuation extends c_2 {
    public int count;
    public int depth;
    public int index;
    public int offset;
    public final ImageApiClient owner;
    public CloudApiConfig parser;
    public Object result;
    public String text;
    public int label;

    public JsonParseContinuation(ImageApiClient imageApiClient, c_2 continuation) {
        super(continuation);
        this.owner = imageApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollTask(null, null, this);
    }
}
