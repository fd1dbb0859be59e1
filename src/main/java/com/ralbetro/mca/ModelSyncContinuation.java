/*
 * Saves the suspended state of MemoryStore.syncModelsInternal: fields for a
 * KnowledgeDocumentEntity, a model list, an owner, the last result and a state counter.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ModelSyncContinuation extends ud.c_2 {
    public Object result;
    public final MemoryStore service;
    public KnowledgeDocumentEntity store;
    public int continuationState;
    public List models;
    public MemoryStore owner;

    public ModelSyncContinuation(MemoryStore memoryStore, ud.c_2 continuation) {
        super(continuation);
        this.service = memoryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering syncModelsInternal with this object and nulls for
        // its other arguments.
        this.continuationState |= Integer.MIN_VALUE;
        return MemoryStore.syncModelsInternal(this.service, null, null, this);
    }
}
