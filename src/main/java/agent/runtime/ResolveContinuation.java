/*
 * Saved state for StepKind.resolve: the pending cancellation, the Pair2 state, the owner, request,
 * job, deferred and pair values.
 */
package agent.runtime;

import java.util.concurrent.CancellationException;

public final class ResolveContinuation extends ud.c_2 {
    public final StepKind coordinator;
    public CancellationException cancellation;
    public Pair2 state;
    public CacheError owner;
    public ee.t_2 request;
    public mh.c_2 job;
    public int label;
    public Object result;
    public mh.c_2 deferred;
    public dh.s_2 pair;

    public ResolveContinuation(StepKind coordinator, final ud.c_2 completion) {
        super(completion);
        // Unlike the other continuations, it stores the StepKind it resumes and calls resolve on
        // that instance rather than calling a static method.
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.resolve(null, null, this);
    }
}
