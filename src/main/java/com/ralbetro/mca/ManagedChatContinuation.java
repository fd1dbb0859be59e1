/*
 * Holds the state of a suspended ImagePromptResolver.resolvePrompt call: fourteen saved references
 * (L$0 to L$13), one boolean, the result and the label. On resume it stores the result and sets
 * label's sign bit. It then re-enters resolvePrompt with every other argument null or false and
 * this object last, so the call depends on the state kept here.
 */
package com.ralbetro.mca;

import java.util.List;
import sd.Continuation;
import app.inference.GenerationParams;

public final class ManagedChatContinuation extends ud.ContinuationImpl {
    public ManagedChatRequest L$0;
    public ee.t_2 L$1;
    public GenerationParams L$2;
    public dh.a0_2 L$3;
    public String L$4;
    public String L$5;
    public List L$6;
    public String L$7;
    public ManagedChatClient L$8;
    public ManagedChatResult L$9;
    public String L$10;
    public Object L$11;
    public ee.x_2 L$12;
    public ee.x_2 L$13;
    public boolean Z$0;
    public Object result;
    public int label;

    public ManagedChatContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImagePromptResolver.resolvePrompt(null, null, null, false, null, null, null, null, null, null, null, null, this);
    }
}
