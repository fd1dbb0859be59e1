/*
 * Frame for resuming SharedLeaseManager.acquireLease on its owner. The file, two object refs,
 * source and fallback factories, mapper, failure flag and retry count hold that call's state
 * across suspensions.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import continuations.Continuation;
import java.io.File;
import ee.ObjectRef;

public final class FileTaskContinuation
extends Continuation {
    public final SharedLeaseManager owner;
    public File file;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public ValueSupplier sourceFactory;
    public UnaryFunction mapper;
    public ValueSupplier fallbackFactory;
    public boolean failed;
    public int retryCount;
    public int stateBits;
    public Object result;

    public FileTaskContinuation(SharedLeaseManager sharedLeaseManager, Continuation continuation) {
        super(continuation);
        this.owner = sharedLeaseManager;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.stateBits |= Integer.MIN_VALUE;
        // Whatever acquireLease returns, including a suspension marker, is passed back unwrapped.
        return this.owner.acquireLease(null, null, null, null, this);
    }
}
