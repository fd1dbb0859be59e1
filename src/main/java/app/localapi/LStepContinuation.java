/*
 * Continuation that, on resumption, stores the incoming value in result, sets the sign bit of
 * label, and calls the held ConfigProvider's load with null and itself.
 */
package app.localapi;

import ud.c_2;

public final class LStepContinuation extends c_2 {
    public Object result;
    public final ConfigProvider provider;
    public int label;

    public LStepContinuation(ConfigProvider pipelineStepsScheme, c_2 continuation) {
        super(continuation);
        this.provider = pipelineStepsScheme;
    }

    @Override // ud.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.load(null, this);
    }
}
