package adapters;

/**
 * app.ui.ModelActionDispatcher (the view model's one-argument references, chosen by opcode) under
 * the name MainScaffoldContent builds its params lookup by: opcode 16 is
 * generationParamsForChatModel, the generation params for a chat model id.
 */
public final class BoundFunctionReference1 extends app.ui.ModelActionDispatcher {
    public BoundFunctionReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int opcode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, opcode);
    }
}
