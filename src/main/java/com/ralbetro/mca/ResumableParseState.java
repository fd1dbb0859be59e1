/*
 * Resumption state for ImageApiClient.parseEditResponse: the fields hold the parse's lists, JSON
 * array and loop counters between suspensions, and invokeSuspend stores the resumed value in
 * input, sets the sign bit of i2 and re-enters parseEditResponse with this object.
 */
package com.ralbetro.mca;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ud.ContinuationImpl;

/** Continuation state for {@code ImageApiClient.parseEditResponse}. */
public final class ResumableParseState extends ContinuationImpl {
    public List entries;
    public List items;
    public int stateBits;
    public JSONArray jsonArray;
    public int i;
    public int n;
    public Object input;
    public List list;
    public int i2;
    public final ImageApiClient owner;

    public ResumableParseState(ImageApiClient imageApiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.input = obj;
        this.i2 |= Integer.MIN_VALUE;
        return this.owner.parseEditResponse(null, this);
    }
}
