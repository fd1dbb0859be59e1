package com.ralbetro.mca;

/**
 * MainViewModelActionAdapter (the view model's no-argument references, chosen by selector) under
 * the name TwoArgFunctionReference's message edit builds them by. The selectors agree: 20 is
 * rejectWhileConversationMutationInProgress, 21 reserveUiGenerationStart. call() runs it.
 */
public final class NullaryViewModelRef extends MainViewModelActionAdapter {
    public NullaryViewModelRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int selector) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, selector);
    }

    public final Object call() {
        return b();
    }
}
