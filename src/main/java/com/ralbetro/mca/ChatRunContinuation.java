/*
 * Holds the suspended state of ChatWorkerUtils.migrateKnowledgeBaseModels: resuming stores the
 * incoming value, sets the sign bit of resultState and calls that method again with null arguments
 * and this frame, whose fields carry the values kept across the suspension.
 */
package com.ralbetro.mca;

import app.service.AppServiceHub;
import sd.Continuation;
import ud.ContinuationImpl;

public final class ChatRunContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public int stateIndex;
    public de.a_2 requestBuilder;
    public de.k_2 responseParser;
    public mh.a_2 streamReader;
    public AppServiceHub session;
    public ReducerStore repository;

    public ChatRunContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return ChatWorkerUtils.migrateKnowledgeBaseModels(null, null, null, null, null, this);
    }
}
