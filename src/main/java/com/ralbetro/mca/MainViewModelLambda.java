package com.ralbetro.mca;

/**
 * A view model action the model page binds (ModelManagerPage: kind 0 onShareLog). No file holds how
 * the log is shared (no share-log method on MainViewModel or elsewhere), so it refuses, naming itself.
 */
public final class MainViewModelLambda implements app.callbacks.UnaryFunction {
    public final MainViewModel viewModel;
    public final int kind;

    public MainViewModelLambda(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        throw new IllegalStateException("MainViewModelLambda " + this.kind + ": sharing the log is not in the tree");
    }
}
