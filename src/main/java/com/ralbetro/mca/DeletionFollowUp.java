package com.ralbetro.mca;

/**
 * The step ChatActionHandler case 16 runs after a chat session is deleted (built over the view model
 * alone, launched through updates.SuspendRunner kind 12 on the scope's default context once the
 * sessions are committed). READING: it captures nothing but the view model, and the view model's one
 * suspend step that a session change calls for is ensureLocalConversationContextInvalidated (the loaded
 * model's conversation context is reset when a new chat or another session marked it invalid); the
 * follow-up runs that step.
 */
public final class DeletionFollowUp implements kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> {
    public final MainViewModel viewModel;

    public DeletionFollowUp(MainViewModel viewModel, kotlin.coroutines.Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(kotlin.coroutines.Continuation<? super Object> continuation) {
        return viewModel.ensureLocalConversationContextInvalidated(continuation);
    }
}
