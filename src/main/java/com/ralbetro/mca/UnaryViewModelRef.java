package com.ralbetro.mca;

/**
 * ViewModelFunctionReference (the view model's one-argument references, chosen by referenceId)
 * under the name TwoArgFunctionReference's message edit builds it by; its id 17 is showStatus, the
 * name and signature given. call(argument) runs it.
 */
public final class UnaryViewModelRef extends ViewModelFunctionReference {
    public UnaryViewModelRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int referenceId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, referenceId);
    }

    public final Object call(Object argument) {
        return c(argument);
    }
}
