package app.video3;

import app.loader.DalveBexViewModel;

/** The restart of ComfyRemoteEndpointScreens.renderSidePanel (kind 7): the same view model, the changed flags updated. */
public final class ViewModelRestarters implements app.callbacks.BinaryFunction {
    public final DalveBexViewModel vm;
    public final int changed;
    public final int kind;

    public ViewModelRestarters(DalveBexViewModel vm, int changed, int kind) {
        this.vm = vm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.renderSidePanel(this.vm, (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
