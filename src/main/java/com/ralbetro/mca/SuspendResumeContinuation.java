/*
 * Continuation for PromptTranslationManager.translate: on resume it keeps the incoming value in
 * result, flags label, and calls translate again with null for the first three arguments and
 * itself last.
 */
package com.ralbetro.mca;

import sd.d_2;
import ud.c_2;

public final class SuspendResumeContinuation extends c_2 {
    public java.lang.Object result;
    public int label;

    public SuspendResumeContinuation(d_2 continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return PromptTranslationManager.translate(null, null, null, this);
    }
}
