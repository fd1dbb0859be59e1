package com.ralbetro.mca;

/**
 * ReducerStore.state: the root state of the store chain as its readers read it (worked out from
 * AssistantImageToolController (state.getValue(), held as a StateSource), TwoArgFunctionReference
 * (state.current()) and ImageActionHandler (state.value())); each gives the delegate's present
 * snapshot.
 */
public final class RootStateView implements StateSource {
    public final ImageTranslationSource source;

    public RootStateView(ImageTranslationSource source) {
        this.source = source;
    }

    @Override
    public MainUiState getValue() {
        return source.getSnapshot();
    }

    public MainUiState current() {
        return source.getSnapshot();
    }

    public MainUiState value() {
        return source.getSnapshot();
    }

    @Override
    public String toString() {
        return "RootStateView(source=" + source + ")";
    }
}
