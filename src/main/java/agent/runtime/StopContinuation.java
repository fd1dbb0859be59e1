/*
 * Saved state for StepKind.stop: the owning StepKind, any cancellation, a job and an untyped sink.
 */
package agent.runtime;

import java.util.concurrent.CancellationException;

public final class StopContinuation extends ud.c_2 {
    public final StepKind owner;
    public CancellationException cancellation;
    public mh.c_2 job;
    public int label;
    public Object sink;
    public Object result;

    public StopContinuation(StepKind owner, final ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Calls the static StepKind.stop with the stored owner and this object.
        return StepKind.stop(this.owner, this);
    }
}
