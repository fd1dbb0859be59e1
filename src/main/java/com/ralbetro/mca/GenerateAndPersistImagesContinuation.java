/*
 * Holds the saved state of the generateAndPersistImages call in ChatRuntimeHelpers while that call
 * is suspended. The L$ and I$ fields keep values between suspension points, and label records
 * where to resume. invokeSuspend stores the value it receives and calls that method again with
 * this object.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class GenerateAndPersistImagesContinuation extends ud.c_2 {
    public int I$0;
    public Object result;
    public int label;
    public List L$0;
    public gh.a1_2 L$1;
    public mh.c_2 L$2;
    public b7.f0_2 L$3;
    public AtomicLong L$4;
    public GenerationRequest L$5;
    public String L$6;
    public GenerationSession L$7;
    public String L$8;
    public mh.a_2 L$9;
    public mh.a_2 L$10;
    public GenerationOutcome L$11;
    public Object L$12;
    public SavedImage L$13;
    public int I$1;
    public int I$2;
    public int I$3;

    public GenerateAndPersistImagesContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the resume point in the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return ChatRuntimeHelpers.generateAndPersistImages(null, null, null, this);
    }
}
