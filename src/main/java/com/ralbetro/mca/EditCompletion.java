package com.ralbetro.mca;

/**
 * What runs once an edited history is saved (TwoArgFunctionReference 8's onEdited): the generation for the
 * edited messages under the edit's reservation, ChatActionHandler3 kind 7 (startGeneration), as the
 * regeneration's ChatActionHandler3 kind 6 does.
 */
public final class EditCompletion implements app.callbacks.BinaryFunction {
    private final ChatActionHandler3 handler;

    public EditCompletion(MainViewModel viewModel, int kind) {
        this.handler = new ChatActionHandler3(viewModel, kind);
    }

    @Override
    public final Object invoke(Object messages, Object reservation) {
        return this.handler.invoke(messages, reservation);
    }
}
