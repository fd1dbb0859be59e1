/*
 * Carries the suspended state for PromptTranslationManager.translate; invokeSuspend stores the
 * resumed value in result, sets the sign bit of label and calls translate again with null
 * arguments and this object.
 */
package com.ralbetro.mca;

public final class BootstrapContinuation extends ud.c_2 {
    public ee.x_2 scope;
    public Object result;
    public int label;
    public ChatCoordinator bootstrapper;
    public ad.c1_2 dispatcherHolder;

    public BootstrapContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PromptTranslationManager.translate(null, null, null, null, null, null, 0L, this);
    }
}
