/*
 * Holds the suspension state for the coroutine in WatchdogScheduler.runWorkerPhase. Its fields
 * keep the values that must survive a suspension, such as the status callback, job, binder, death
 * recipient, lock, work directory and phase job, while label records where execution resumes.
 */
package com.ralbetro.mca;

import android.os.IBinder;
import java.io.File;
import ud.ContinuationImpl;

public final class SdxlWorkerBindingContinuation extends ContinuationImpl {

    public RemoteStatusCallback statusCallback;

    public dh.x1_2 job;

    public ee.x_2 resultRef;

    public SdxlImagePhaseWorkerService service;

    public IBinder binder;

    public IBinder.DeathRecipient deathRecipient;

    public Object lock;

    public File workDir;

    public SdxlPhaseJob phaseJob;

    public String workerTag;

    public int counter;

    public Object result;

    public int label;

    public SdxlWorkerBindingContinuation(sd.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption. runWorkerPhase then takes
        // its state from this object instead of from the three null arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return WatchdogScheduler.runWorkerPhase(null, null, null, this);
    }
}
