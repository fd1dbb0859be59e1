/*
 * Resumption holder for PromptTranslationManager.process: invokeSuspend saves the value, sets
 * label's top bit and calls process again with this object, returning its result.
 */
package com.ralbetro.mca;

public final class StageContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public com.ralbetro.mca.RuntimeDependencies owner;
    public String requestId;

    public StageContinuation(sd.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return com.ralbetro.mca.PromptTranslationManager.process(null, null, this);
    }
}
