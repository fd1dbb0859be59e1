/*
 * Suspension frame for ChatRequestHandler.sendMessage. It keeps the offline prompt translation
 * request and its result across a suspension, and on resume it re-enters sendMessage through the
 * handler it was built with.
 */
package com.ralbetro.mca;

import continuations.ContinuationImpl;

public final class ServiceSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public OfflinePromptTranslationRequest request;
    public OfflinePromptTranslation translation;
    public final ChatRequestHandler handler;

    // Stores the resumed value and marks the continuation as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object invokeSuspendObj) {
        this.result = invokeSuspendObj;
        int i = this.label;
        this.label = i | 0x80000000;
        // The request argument is null, so on re-entry sendMessage must read the saved request and
        // translation from this frame.
        return handler.sendMessage(null, this);
    }
    public ServiceSuspendContinuation(ChatRequestHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

}
