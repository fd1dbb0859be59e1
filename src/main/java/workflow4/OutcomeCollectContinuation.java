/*
 * Holds fields for a start time, an optional deadline, a collected list, an iterator and a
 * WorkflowSchedule, and on resume re-enters r_2.s0 with itself as the only argument.
 */
package workflow4;

import coroutineimpl.BaseContinuation;
import java.util.ArrayList;
import java.util.Iterator;
import org.mozilla.gecko.process.r_2;

/** Suspend state for r_2.s0. */
public final class OutcomeCollectContinuation extends BaseContinuation {
    public final r_2 owner;
    public int resumeLabel;
    public long startMillis;
    public Object result;
    public ArrayList collected;
    public Long deadlineMillis;
    public Iterator iterator;
    public WorkflowSchedule outcome;

    public OutcomeCollectContinuation(r_2 workflowRunner, BaseContinuation continuation) {
        super(continuation);
        this.owner = workflowRunner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets only the sign bit of resumeLabel before re-entering; the low bits are kept.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.s0(this);
    }
}
