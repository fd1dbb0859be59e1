/*
 * Keeps the suspended state of WorkflowRecipes.dispatchBatch: the package request, an iterator, a
 * QuinaryFunction session, the run and the current batched call.
 */
package agent.runtime;

import agent.AgentRun;
import app.agent6.WorkflowRecipes;
import app.callbacks.QuinaryFunction;
import java.util.Iterator;

public final class DispatchBatchContinuation extends ud.c_2 {
    public DispatchBatchContinuation(sd.d_2 continuation) {
        super(continuation);
    }
    public PackageRequest pipeline;
    public Iterator iterator;
    public QuinaryFunction session;
    public AgentRun run;
    public BatchedCall step;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit before re-entering dispatchBatch with null arguments, which leaves
        // these fields as its only state.
        return WorkflowRecipes.dispatchBatch(null, null, null, null, this);
    }
}
