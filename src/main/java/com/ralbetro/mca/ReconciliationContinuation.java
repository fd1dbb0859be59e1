/*
 * Continuation object for BridgeErrorExtractor.reconcile: invokeSuspend passes null for the three
 * leading arguments and this object last. Apart from result and labelBits, which invokeSuspend
 * writes, the mutable fields such as retryCount and startedAt are not assigned anywhere in this
 * class.
 */
package com.ralbetro.mca;

public final class ReconciliationContinuation extends ud.c_2 {
    public eb.g0_2 cacheStore;
    public CandidateProfile probe;
    public String modelId;
    public bi.g engineHandle;
    public CandidateProfile fallbackProbe;
    public za.j5_2 compiledPlan;
    public String signatureText;
    public ee.x_2 resultHolder;
    public za.l5_2 snapshotSource;
    public Object pendingValue;
    public RuntimeRecoveryPlan reconciler;
    public Object savedState;
    public int retryCount;
    public long startedAt;
    public Object result;
    public int labelBits;

    public ReconciliationContinuation(sd.d_2 completion) {
        super(completion);
    }

    // Stores the resumed value, flags the resumption and re-enters the suspended function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return BridgeErrorExtractor.reconcile(null, null, null, this);
    }
}
