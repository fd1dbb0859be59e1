/*
 * Keeps the resume state for ImageApiClient.parseGenerateResponse between steps: the value it was
 * resumed with, a step label, and saved lists, counters and a JSONArray.
 */
package com.ralbetro.mca;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class ResumableParseContinuation extends ud.c_2 {
    public List L$0;
    public List L$1;
    public int I$0;
    public JSONArray L$2;
    public int I$1;
    public int I$2;
    public Object result;
    public List L$3;
    public int label;
    public final ImageApiClient this$0;

    public ResumableParseContinuation(ImageApiClient outer, ud.c_2 continuation) {
        super(continuation);
        this.this$0 = outer;
    }

    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first two arguments and itself as the continuation.
        return this.this$0.parseGenerateResponse(null, null, this);
    }
}
