/*
 * Holds the state of a suspended McpServerService.resume, and on resume stores the result and
 * re-enters resume with itself.
 */
package mcp;

import kotlin.Pair;

public final class ServiceResumeContinuation extends ud.Continuation
{
    public int label;
    public final McpServerService owner;
    public Pair pair;
    public Object result;

    public ServiceResumeContinuation(McpServerService service, ud.Continuation continuation)
    {
        super(continuation);
        this.owner = service;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sets the sign bit of label; the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
