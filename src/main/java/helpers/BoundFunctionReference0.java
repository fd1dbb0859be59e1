package helpers;

/**
 * app.bridge2.ViewModelActionDispatcher (the view model's no-argument references, chosen by id)
 * under the name MainScaffoldContent builds its preset lookup by: id 26 is
 * currentModelGenerationPreset, the saved generation params of the selected chat model.
 */
public final class BoundFunctionReference0 extends app.bridge2.ViewModelActionDispatcher {
    public BoundFunctionReference0(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int id) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, id);
    }
}
