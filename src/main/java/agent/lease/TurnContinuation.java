/*
 * Suspension frame for ModelAgentRunner.runAttempt that keeps the turn flags, the attempt, a label
 * and the resumed value.
 */
package agent.lease;

import agent.AgentModelAttemptRef;

public final class TurnContinuation extends ud.c_2 {
    public LeaseFlags turn;
    public AgentModelAttemptRef attempt;
    public int label;
    public Object result;
    public int flags;
    public final ModelAgentRunner engine;

    public TurnContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on flags, not on label, which is stored separately.
        flags |= Integer.MIN_VALUE;
        ModelAgentRunner modelAgentRunner = this.engine;
        // Resumes through the static runAttempt, passing the runner explicitly with a null second
        // argument.
        return ModelAgentRunner.runAttempt(modelAgentRunner, null, this);
    }
}
