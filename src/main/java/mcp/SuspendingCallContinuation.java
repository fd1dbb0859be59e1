/*
 * Resumes AgentToolDispatcher.callSuspending by re-entering it with itself as continuation, and
 * its iterator, lists, scope and server record fields keep the call's working state between
 * resumptions.
 */
package mcp;

import agent.approval.AgentEgressScope;
import dispatch.AgentToolDispatcher;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation driver for AgentToolDispatcher.callSuspending(...). */
public final class SuspendingCallContinuation extends ContinuationImpl {

    public SuspendingCallContinuation(AgentToolDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    public final AgentToolDispatcher dispatcher;

    public int label;

    public Object result;

    public Iterator iterator;

    public ArrayList collected;

    public ArrayList items;

    public AgentEgressScope source;

    public AgentMcpServerRecord cursor;

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null on resume, and this object is passed as the
        // continuation.
        return dispatcher.callSuspending(null, null, this);
    }
}
