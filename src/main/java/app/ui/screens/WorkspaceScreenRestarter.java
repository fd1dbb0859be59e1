package app.ui.screens;

import app.loader.DalveBexViewModel;
import app.video3.ComfyRemoteEndpointScreens;

/** The restart of app.video3.ComfyRemoteEndpointScreens.renderWorkspaceScreen: the same arguments, the changed flags updated. */
public final class WorkspaceScreenRestarter implements app.callbacks.BinaryFunction {
    public final DalveBexViewModel vm;
    public final de.a_2 onExit;
    public final k1.q_2 modifier;
    public final int changed;

    public WorkspaceScreenRestarter(DalveBexViewModel vm, de.a_2 onExit, k1.q_2 modifier, int changed) {
        this.vm = vm;
        this.onExit = onExit;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.renderWorkspaceScreen(this.vm, this.onExit, this.modifier, (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
