/*
 * Holds the saved locals of a suspended ContainerNodeExecutor.executeForeach call: node and
 * definition, an iterator with a collected list, an IntRef cursor, attempt, offset, index and
 * limit counters, an elapsed time and an ExecutionRequest.
 */
package workflow4;

import coroutineimpl.BaseContinuation;
import java.util.ArrayList;
import java.util.Iterator;
import ee.IntRef;
import workflow.model.WorkflowDefinition;
import workflow.model.WorkflowNode;
import workflow3.ExecutionRequest;

/** Suspend state for ContainerNodeExecutor.executeForeach. */
public final class TaskPlanContinuation extends BaseContinuation {
    public final ContainerNodeExecutor owner;
    public int resumeLabel;
    public WorkflowNodeContext state;
    public Object result;
    public WorkflowNode step;
    public WorkflowDefinition binding;
    public Iterator iterator;
    public ArrayList collected;
    public IntRef cursor;
    public int resumeState;
    public int attempt;
    public long elapsedMillis;
    public int offset;
    public int index;
    public int limit;
    public ExecutionRequest tool;

    public TaskPlanContinuation(ContainerNodeExecutor containerNodeExecutor, BaseContinuation continuation) {
        super(continuation);
        this.owner = containerNodeExecutor;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit is set on resumeState, not on resumeLabel, which invokeSuspend leaves
        // untouched.
        this.resumeState |= Integer.MIN_VALUE;
        // Re-enters executeForeach with null for both ordinary arguments.
        return this.owner.executeForeach(null, null, this);
    }
}
