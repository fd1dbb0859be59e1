package com.ralbetro.mca;

/**
 * The bound reference AgentScreenContent builds its start-tuning callback by (AgentActions.startAgentTuning on
 * the view model, with a tuning mode and the auto-apply flag). Its number (6) is the agent actions' own, not one
 * of TwoArgFunctionReference's ops (6 there opens a background operation), so it runs the
 * method it names.
 */
public final class TwoArgActionReference extends ee.j_2 implements app.callbacks.BinaryFunction {
    public TwoArgActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int op) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }

    @Override
    public Object invoke(Object mode, Object autoApply) {
        AgentActions.startAgentTuning((MainViewModel) getBoundReceiver(), (HttpRequestException) mode, (Boolean) autoApply);
        return nd.a0_2.a;
    }
}
