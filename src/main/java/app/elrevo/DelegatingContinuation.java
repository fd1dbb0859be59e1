/*
 * Continuation object that PackageStore-related code passes to LazyProvider.provide. Its public
 * fields are left for provide to use.
 */
package app.elrevo;

import app.chat3.ActionDispatcher2;

public final class DelegatingContinuation extends ud.c_2 {
    public final LazyProvider owner;
    public ee.t_2 state;
    public ActionDispatcher2 scope;
    public Object result;
    public int label;
    public Object captured;

    public DelegatingContinuation(LazyProvider lazyProvider, ud.c_2 continuation) {
        super(continuation);
        this.owner = lazyProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the low bits, then re-enters owner.provide with null
        // and this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.provide(null, this);
    }
}
