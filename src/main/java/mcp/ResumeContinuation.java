/*
 * Resumption object for McpToolCall.execute: on each resume it stores the result, flags the state
 * and calls execute again, passing only itself so the saved state carries the call forward.
 */
package mcp;

import coroutines.Continuation;

public final class ResumeContinuation extends Continuation {
    public Object result;
    public int state;
    public final McpToolCall toolCall;

    public ResumeContinuation(McpToolCall mcpToolCall, Continuation completion) {
        super(completion);
        this.toolCall = mcpToolCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit so the resumed call continues from its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.toolCall.execute(null, null, this);
    }
}
