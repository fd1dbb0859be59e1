/*
 * Resume frame for ProfileResolver.resolveProfile: invokeSuspend stores the resumed value in
 * input, sets the sign bit of stateBits and re-enters resolveProfile with null arguments and this
 * frame, whose fields hold the store, session, profile store, asset store and engine between
 * calls.
 */
package com.ralbetro.mca;

import app.inference.CacheRepository;
import app.inference.ServiceSession;

public final class ResolveProfileContinuation extends continuations.Continuation {
    public ReducerStore stateHolder;
    public GenerationSession session;
    public RuntimeProfileStore runtimeProfile;
    public int stateBits;
    public ServiceSession assetStore;
    public Object pendingResult;
    public CacheRepository engine;
    public Object input;
    public int label;

    public ResolveProfileContinuation(coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return ProfileResolver.resolveProfile(null, null, null, null, this);
    }
}
