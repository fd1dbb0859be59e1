package com.ralbetro.mca;

/**
 * ReducerStore.state: the root state of the store chain as its readers read it (worked out from
 * AssistantImageToolController (state.getValue(), held as a StateSource), TwoArgFunctionReference
 * (state.current()), ImageActionHandler (state.value()), AgentSuspendTask (state.a()) and
 * ViewModelActionHandler (held as a UiStateStore)): a UiStateStore over the delegate's state flow
 * with no reader, so each gives the present root MainUiState.
 */
public final class RootStateView extends UiStateStore implements StateSource {
    public final ImageTranslationSource owner;

    public RootStateView(ImageTranslationSource owner) {
        super(owner.getState(), null);
        this.owner = owner;
    }

    @Override
    public MainUiState getValue() {
        return a();
    }

    /** The present root state under the name ImageActionHandler's imports read it by (state.value().isGenerating ...). */
    @Override
    public MainUiState value() {
        return a();
    }

    /** The present root state, as KindedSupplier reads it through ReducerStore.viewModel. */
    public MainUiState currentState() {
        return a();
    }

    @Override
    public String toString() {
        return "RootStateView(owner=" + owner + ")";
    }
}
