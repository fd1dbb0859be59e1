package com.ralbetro.mca;

import kotlin.jvm.functions.Function2;

/**
 * The pending-owner lookup SessionSyncPort.filterSnapshot runs blocking (kind 1, the only kind
 * built): the ids of the sessions whose memory turns are not yet summarized, read from the store.
 * The completion slot of the (receiver, completion, kind) shape is not used: the read does not
 * suspend.
 */
public final class JobWaitCoroutine implements Function2<Object, Object, Object> {
    private final ChatSessionStore store;
    private final int kind;

    public JobWaitCoroutine(ChatSessionStore store, kotlin.coroutines.Continuation completion, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object frame) {
        return this.store.loadPendingMemoryOwners();
    }
}
