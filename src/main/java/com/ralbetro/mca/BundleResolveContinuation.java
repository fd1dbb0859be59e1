/*
 * Carries the resume state of BundleResolver.resolve: invokeSuspend records the delivered result,
 * sets the sign bit of label and hands this same object back to resolve.
 */
package com.ralbetro.mca;

import mh.Mutex2;

public final class BundleResolveContinuation extends ud.c_2 {
    public int label;
    public Object result;
    public Mutex2 next;
    public final BundleResolver host;

    public BundleResolveContinuation(BundleResolver instance, ud.c_2 completion) {
        super(completion);
        this.host = instance;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.resolve(this);
    }
}
