/*
 * Keeps the state of ToolStepExecutor.runApprovedTool across a suspension: the argument, session
 * key, call and command fields. invokeSuspend saves the resume value and calls runApprovedTool
 * again with null arguments.
 */
package app.tools;

import agent.runtime.AuthorizedToolCommand;
import ud.ContinuationImpl;
import workflow4.WorkflowToolCall;

public final class ToolRunContinuation extends ContinuationImpl {
    public String argument;
    public String sessionKey;
    public Object result;
    public int label;

    public WorkflowToolCall request;

    public AuthorizedToolCommand session;

    public final ToolStepExecutor owner;

    public ToolRunContinuation(ToolStepExecutor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the high bit of label marks this call as resuming this continuation, so
        // runApprovedTool reads its state from the fields.
        label |= 0x80000000;
        return owner.runApprovedTool(null, null, null, null, this);
    }
}
