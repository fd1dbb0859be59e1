/*
 * Holds the state of a suspended call to ImageBundleSupport.process: the label, the last resumed
 * result and the other values kept between calls. invokeSuspend records the result, sets the
 * resumed flag and calls process again with this object as its last argument.
 */
package com.ralbetro.mca;

import app.agent.admin.AgentRuntimeHolder;
import app.diagnostics.MeasurementPoint;
import app.diagnostics.TuningExecutionProfile;
import app.inference.LoadAuthorization;

public final class ProcessContinuation extends ud.c_2 {
    public int label;
    public LoadAuthorization authorization;
    public ee.x_2 firstRef;
    public Object result;
    public AgentRuntimeHolder runtimeHolder;
    public StringBuilder builder;
    public TuningExecutionProfile profile;
    public ee.x_2 secondRef;
    public MeasurementPoint measurement;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so process() continues from the saved state.
        this.label |= Integer.MIN_VALUE;
        return ImageBundleSupport.process(null, null, null, null, null, null, this);
    }

    public ProcessContinuation(sd.d_2 completion) {
        super(completion);
    }
}
