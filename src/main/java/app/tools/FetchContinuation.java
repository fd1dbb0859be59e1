/*
 * Keeps the state of ToolStepExecutor.invoke across a suspension: the argument, key, call and
 * command fields. invokeSuspend stores the resume value and calls invoke again with this object.
 */
package app.tools;

import java.io.IOException;

import agent.runtime.AuthorizedToolCommand;

import workflow4.WorkflowToolCall;

import ud.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public String argument;
    public String key;
    public Object result;
    public int label;

    public WorkflowToolCall session;

    public AuthorizedToolCommand response;

    public final ToolStepExecutor owner;

    public FetchContinuation(ToolStepExecutor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) throws IOException {
        result = value;
        // Setting the high bit of label tells invoke that it is resuming this continuation, not
        // starting a new call.
        label |= 0x80000000;
        return owner.invoke(null, this);
    }
}
