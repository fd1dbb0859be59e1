/*
 * Suspension frame for McpRunCoordinator.releaseRuns: iterator and spilledLong keep loop state
 * across suspensions, and invokeSuspend stores result, flags label's top bit, and re-enters
 * releaseRuns with null.
 */
package workflow;

import java.util.Iterator;

public final class IteratorContinuation extends ud.c_2
{
    public Object result;
    public int label;
    public Iterator iterator;
    public long spilledLong;
    public final McpRunCoordinator coordinator;

    public IteratorContinuation(final McpRunCoordinator coordinator, final ud.c_2 completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.releaseRuns(null, this);
    }
}
