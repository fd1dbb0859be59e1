/*
 * Resumes McpClient.handleUnsolicitedNotification, storing each resumed value in result before
 * calling the method again with itself.
 */
package mcp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation driver for McpClient.handleUnsolicitedNotification(...). */
public final class HandlerContinuation extends ContinuationImpl {

    public HandlerContinuation(McpClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    public final McpClient client;

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null on resume, and this object is passed as the
        // continuation.
        return client.handleUnsolicitedNotification(null, this);
    }
}
