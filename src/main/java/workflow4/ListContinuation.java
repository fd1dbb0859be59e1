/*
 * Holds the items list, result and label across calls of WorkflowWakeManager.refreshWakes;
 * invokeSuspend records the result, sets the top bit of label and calls refreshWakes again with
 * itself.
 */
package workflow4;

import java.util.List;

public final class ListContinuation extends ud.c_2 {
    public List items;
    public final WorkflowWakeManager owner;
    public Object result;
    public int label;

    public ListContinuation(WorkflowWakeManager workflowWakeManager, ud.c_2 continuation) {
        super(continuation);
        this.owner = workflowWakeManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshWakes(this);
    }
}
