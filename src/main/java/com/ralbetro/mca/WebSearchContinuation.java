/*
 * Holds the saved state of a suspended ModelLoadController.execute call. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label, and calls execute again with null and false
 * arguments and itself last.
 */
package com.ralbetro.mca;

import java.util.List;

public final class WebSearchContinuation extends ud.c_2 {
    public za.o4_2 L$0;
    public ModelLoadSession L$1;
    public app.inference.GenerationParams L$2;
    public za.l5_2 L$3;
    public za.j5_2 L$4;
    public gb.a_2 L$5;
    public ee.x_2 L$6;
    public List L$7;
    public ModelLoadRequest L$8;
    public boolean Z$0;
    public Object result;
    public int label;

    public WebSearchContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ModelLoadController.execute(null, null, null, false, null, null, null, null, null, null, this);
    }
}
