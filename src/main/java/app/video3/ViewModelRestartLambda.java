package app.video3;

import app.loader.DalveBexViewModel;

/** The restart of ComfyRemoteEndpointScreens.ModelAssetsCard (kind 1): the same view model, the changed flags updated. */
public final class ViewModelRestartLambda implements app.callbacks.BinaryFunction {
    public final DalveBexViewModel viewModel;
    public final int changed;
    public final int kind;

    public ViewModelRestartLambda(DalveBexViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.ModelAssetsCard(this.viewModel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
