/*
 * Holds the suspended state of CacheOps.translatePrompt: resuming stores the incoming value, sets
 * the sign bit of resultState and calls translatePrompt again with null arguments and this frame,
 * whose fields keep values across the suspension.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import sd.Continuation;
import ud.ContinuationImpl;

public final class PromptTranslationContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public int stateIndex;
    public ModelRuntimeProfileRepository request;
    public ProfilePointersEntity modelRepository;
    public Iterator segments;
    public String promptText;
    public String translatedText;

    public PromptTranslationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return CacheOps.translatePrompt(null, null, null, this);
    }
}
