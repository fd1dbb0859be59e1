/*
 * Suspension frame for ChatDelegate.runImport, holding a GenerationSession, an OfflineTranslator
 * and a Mutex2 in public fields. On resume it stores the result and re-enters runImport with null
 * arguments and this frame.
 */
package com.ralbetro.mca;

import continuations.ContinuationHandle;
import frames.ContinuationFrame;
import mh.Mutex2;

public final class ImportContinuation extends ContinuationFrame {
    public GenerationSession plan;
    public OfflineTranslator session;
    public Mutex2 request;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return ChatDelegate.runImport(null, null, this);
    }

    public ImportContinuation(ContinuationHandle handle) {
        super(handle);
    }
}
