/*
 * Suspension frame for ModelAgentRunner.waitEngineProof that keeps only the label and the resumed
 * value.
 */
package agent.lease;

public final class EngineContinuation extends ud.c_2 {
    public int label;
    public Object result;
    public final ModelAgentRunner engine;

    public EngineContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // The arguments are null and 0L on resumption, so waitEngineProof works from this frame
        // alone.
        return this.engine.waitEngineProof(null, null, 0L, this);
    }
}
