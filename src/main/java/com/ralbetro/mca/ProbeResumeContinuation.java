/*
 * Continuation object for TuningJobCoordinator.runLockedBlock. It keeps the coordinator given at
 * construction, and invokeSuspend calls back into runLockedBlock with null as the first argument
 * and this object as the second.
 */
package com.ralbetro.mca;

public final class ProbeResumeContinuation extends ud.c_2 {
    public int spareFlags;
    public Object result;
    public UpscaleImageCoroutine probeResult;
    public int labelBits;
    public mh.a_2 stage;
    public final TuningJobCoordinator prober;

    public ProbeResumeContinuation(TuningJobCoordinator tuningJobCoordinator, ud.c_2 continuation) {
        super(continuation);
        this.prober = tuningJobCoordinator;
    }

    // Stores the resumed value, flags the resumption and re-enters the suspended function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.prober.runLockedBlock(null, this);
    }
}
