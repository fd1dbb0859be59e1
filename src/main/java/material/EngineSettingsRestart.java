package material;

import app.callbacks.UnaryFunction;
import app.video3.ComfyRemoteEndpointScreens;
import ui.Modifier2;

/** The restart of app.video3.ComfyRemoteEndpointScreens.renderEngineSettings: the same arguments, the changed flags updated. */
public final class EngineSettingsRestart implements app.callbacks.BinaryFunction {
    public final boolean mirrorOffload;
    public final UnaryFunction onMirrorOffloadChange;
    public final boolean selected;
    public final UnaryFunction onSelectedRuntimeChange;
    public final Modifier2 modifier;
    public final int changed;

    public EngineSettingsRestart(boolean mirrorOffload, UnaryFunction onMirrorOffloadChange, boolean selected, UnaryFunction onSelectedRuntimeChange, Modifier2 modifier, int changed) {
        this.mirrorOffload = mirrorOffload;
        this.onMirrorOffloadChange = onMirrorOffloadChange;
        this.selected = selected;
        this.onSelectedRuntimeChange = onSelectedRuntimeChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.renderEngineSettings(this.mirrorOffload, this.onMirrorOffloadChange, this.selected, this.onSelectedRuntimeChange, this.modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
