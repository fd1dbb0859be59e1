/*
 * Continuation for RuntimeService.appendEvents, holding an event, a list of items, a source event
 * and an AppendEventsTransition. invokeSuspend stores the resumed value, sets the sign bit of
 * stateBits and calls appendEvents again with itself.
 */
package app.agent2;

import agent.AppendEventsTransition;
import java.util.List;
import ud.c_2;

public final class RunStateContinuation extends c_2 {
    public AgentRunEntity event;

    public List items;

    public AgentRunEntity sourceEvent;

    public AppendEventsTransition snapshot;

    public int stateBits;
    public final RuntimeService owner;

    public Object result;

    public RunStateContinuation(RuntimeService runtimeService, c_2 continuation) {
        super(continuation);
        this.owner = runtimeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.appendEvents(null, this);
    }
}
