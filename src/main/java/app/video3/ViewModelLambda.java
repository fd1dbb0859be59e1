package app.video3;

import kotlin.jvm.functions.Function2;

/**
 * Button contents of the model assets card over the view model, chosen by kind (app.agent3.ComposeContentLambda2):
 * kind 2 the re-check button's label, ComfyRemoteEndpointScreens.refreshAssetsLabel (重新检查).
 */
public final class ViewModelLambda implements Function2<Object, Object, Object> {
    public final Object viewModel;
    public final int kind;

    public ViewModelLambda(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 2) {
            throw new IllegalStateException("ViewModelLambda kind " + this.kind);
        }
        return ComfyRemoteEndpointScreens.refreshAssetsLabel.invoke(composer, changed);
    }
}
