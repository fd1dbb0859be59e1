/*
 * Same resume pattern for McpClient.request: it records the outcome, flags the state and calls
 * request again with null and false arguments, so request must rely on the state held in this
 * object.
 */
package mcp;

import coroutines.Continuation;

public final class ProcessContinuation extends Continuation {
    public final McpClient client;
    public Object result;
    public boolean spilledFlag;
    public int state;
    public McpHttpPost spilledPost;
    public long spilledLong;

    public ProcessContinuation(McpClient mcpClient, Continuation completion) {
        super(completion);
        this.client = mcpClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit so the resumed call continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.client.request(null, null, false, this);
    }
}
