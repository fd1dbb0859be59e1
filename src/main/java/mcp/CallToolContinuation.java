/*
 * Holds the state of a suspended McpClient.callTool across suspension points, and on resume stores
 * the result and re-enters callTool with itself.
 */
package mcp;

import mh.Mutex;

public final class CallToolContinuation extends ud.Continuation
{
    public Mutex state;
    public BackendFailure config;
    public String data;
    public int index;
    public int label;
    public int offset;
    public final McpClient owner;
    public String path;
    public Object result;

    public CallToolContinuation(McpClient client, ud.Continuation continuation)
    {
        super(continuation);
        this.owner = client;
    }

    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Sets the sign bit of label; the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.callTool(null, null, this);
    }
}
