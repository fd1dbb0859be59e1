package com.ralbetro.mca;

import agent.runtime.DispatchCoordinator;
import app.dsh.TaggedHolder;
import refs.MethodReference;

/**
 * Runs the dispatch an OutboxDispatcher was given: its TaggedHolder (kind 17) holds a reference to
 * the coordinator's dispatchApproved(entry, continuation) (worked out from TaggedHolder's
 * DispatchCoordinator constructor and OutboxDispatcher.processEntry). The continuation is taken
 * as an Object so Kotlin callers pass their own.
 */
public final class OutboxDispatchCall {
    private OutboxDispatchCall() {
    }

    @SuppressWarnings("unchecked")
    public static Object dispatchApproved(TaggedHolder holder, Object entry, Object continuation) {
        DispatchCoordinator coordinator = (DispatchCoordinator) ((MethodReference) holder.payload).getBoundReceiver();
        return coordinator.dispatchApproved(entry, (kotlin.coroutines.Continuation<?>) continuation);
    }
}
