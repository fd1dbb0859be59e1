/*
 * Resumes AgentStartup.reconcileOnStartup: it stores the resumed value, sets label's sign bit to
 * mark a resumption, and calls the method again with this frame.
 */
package app.chat4;

import ud.Continuation;

public final class ReloadContinuation extends Continuation {
    public final AgentStartup this$0;
    public Object result;
    public int label;

    public ReloadContinuation(AgentStartup agentStartup, Continuation continuation) {
        super(continuation);
        this.this$0 = agentStartup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconcileOnStartup(this);
    }
}
