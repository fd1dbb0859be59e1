/*
 * Resumption state for TextualInversionStore.runCancellable. It keeps the owner, the state label,
 * an AtomicReference carried across suspension and the last resumed result.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicReference;

public final class RunCancellableContinuation extends ud.c_2 {
    public int label;
    public final TextualInversionStore owner;
    public AtomicReference pendingRef;
    public Object result;

    public RunCancellableContinuation(TextualInversionStore textualInversionStore, ud.c_2 continuation) {
        super(continuation);
        this.owner = textualInversionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, then re-enters runCancellable with null as the first argument
        // and this object as the continuation.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCancellable(null, this);
    }
}
