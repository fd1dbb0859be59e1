/*
 * Keeps a suspended step's position, last result and working text. On resumption it marks itself
 * resumed and re-enters the runner's computeModelChecksum, passing null and itself.
 */
package app.imageengine;

import app.recovery2.PayloadHolder;
import frames.SuspendFrame;

public final class ResolveRuntimeContinuation extends SuspendFrame {
    public String text;
    public int label;
    public Object result;
    public final PayloadHolder runner;

    public ResolveRuntimeContinuation(PayloadHolder runner, SuspendFrame caller) {
        super(caller);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.runner.computeModelChecksum(null, this);
    }
}
