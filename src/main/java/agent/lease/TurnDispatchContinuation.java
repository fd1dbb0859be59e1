/*
 * Suspension frame for ModelAgentRunner.start that keeps only the turn flags, a flags word and the
 * resumed value.
 */
package agent.lease;

public final class TurnDispatchContinuation extends ud.c_2 {
    public int flags;
    public LeaseFlags turn;
    public Object result;
    public final ModelAgentRunner engine;

    public TurnDispatchContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        flags |= Integer.MIN_VALUE;
        // start receives null plus this frame cast to sd.d_2, so the turn is available only
        // through the turn field.
        return this.engine.start(null, (sd.d_2<?>) this);
    }
}
