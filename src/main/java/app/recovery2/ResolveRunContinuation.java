/*
 * Resumption object tied to RunRecovery.isQuestionAnswered, with a run id field. invokeSuspend
 * stores the received value, sets the top bit of labelBits and re-enters that method with itself.
 */
package app.recovery2;

import ud.c_2;

public final class ResolveRunContinuation extends c_2 {
    public Object result;
    public int labelBits;
    public String runId;
    public final RunRecovery owner;

    public ResolveRunContinuation(RunRecovery runRecovery, c_2 continuation) {
        super(continuation);
        this.owner = runRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.isQuestionAnswered(null, null, this);
    }
}
