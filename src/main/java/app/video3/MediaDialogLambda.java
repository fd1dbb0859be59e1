package app.video3;

import app.loader.DalveBexViewModel;
import fn.Action0;

/** The restart of ComfyRemoteEndpointScreens.VideoMediaDialog (both its exits build one; kind tells them apart): the same arguments, the changed flags updated. */
public final class MediaDialogLambda implements app.callbacks.BinaryFunction {
    public final DalveBexViewModel viewModel;
    public final boolean visible;
    public final Action0 onDismiss;
    public final int changed;
    public final int kind;

    public MediaDialogLambda(DalveBexViewModel viewModel, boolean visible, Action0 onDismiss, int changed, int kind) {
        this.viewModel = viewModel;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.VideoMediaDialog(this.viewModel, this.visible, this.onDismiss, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
