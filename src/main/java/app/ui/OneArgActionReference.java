package app.ui;

/**
 * ModelActionDispatcher (the view model's one-argument references, chosen by opcode) under the
 * name AgentScreenContent builds the agent screen's two one-argument callbacks by. The opcodes
 * agree: 17 applies generation params (updateParams), 18 updates the agent preference
 * (updateAgentPreference, which recommends through the tuning coordinator).
 */
public final class OneArgActionReference extends ModelActionDispatcher {
    public OneArgActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int opcode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, opcode);
    }
}
