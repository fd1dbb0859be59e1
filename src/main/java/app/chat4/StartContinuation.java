/*
 * Resumes the static AgentStartup.loadStartupSnapshot: it records the resumed value, sets label's
 * sign bit as the resume marker, and calls the method again with its startup object and this
 * frame.
 */
package app.chat4;

import ud.Continuation;

public final class StartContinuation extends Continuation {
    public final AgentStartup this$0;
    public Object result;
    public int label;

    public StartContinuation(AgentStartup agentStartup, sd.Continuation continuation) {
        super(continuation);
        this.this$0 = agentStartup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentStartup.loadStartupSnapshot(this.this$0, this);
    }
}
