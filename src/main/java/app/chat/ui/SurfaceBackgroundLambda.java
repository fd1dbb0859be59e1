package app.chat.ui;

import app.composables.ComposableHolder;
import app.video3.ComfyRemoteEndpointScreens;

/** The restart of app.video3.ComfyRemoteEndpointScreens.surfaceBackground (kind 2): the same arguments, the changed flags updated. */
public final class SurfaceBackgroundLambda implements app.callbacks.BinaryFunction {
    public final ui.Modifier2 modifier;
    public final ComposableHolder content;
    public final int changed;
    public final int kind;

    public SurfaceBackgroundLambda(ui.Modifier2 modifier, ComposableHolder content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        ComfyRemoteEndpointScreens.surfaceBackground(this.modifier, this.content, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
