/*
 * Suspension frame for ModelAgentRunner.runEngine that keeps the previous, current and state
 * values, the flow, any caught failure, the label and the resumed value.
 */
package agent.lease;

public final class CompletionContinuation extends ud.c_2 {
    public ee.x_2 previous;
    public ee.x_2 current;
    public dh.s_2 flow;
    public ee.x_2 state;
    public Throwable failure;
    public int label;
    public Object result;
    public final ModelAgentRunner engine;

    public CompletionContinuation(ModelAgentRunner modelAgentRunner, ud.c_2 continuation) {
        super(continuation);
        this.engine = modelAgentRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // runEngine gets null arguments on resumption, so everything it needs must already be in
        // these fields.
        return this.engine.runEngine(null, null, this);
    }
}
