/*
 * Holds the resumption state of a suspended DeviceSessionHelper.load call. invokeSuspend stores
 * the resumed value, sets the sign bit of stateFlags, and calls load again with this continuation
 * so it can continue from its saved state.
 */
package app.inference;

import app.device2.DeviceSessionHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending load call.
 */
public final class SuspendInvocation extends ContinuationImpl {

    public boolean suspended;

    public Object result;

    public int stateFlags;

    public RuntimeManager owner;

    public Object callerState;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed for the next load call.
        this.stateFlags |= Integer.MIN_VALUE;
        return DeviceSessionHelper.load(null, false, this);
    }

    public SuspendInvocation(Continuation continuation) {
        super(continuation);
    }
}
