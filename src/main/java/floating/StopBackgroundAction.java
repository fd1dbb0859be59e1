package floating;

import app.overlay.OverlayActions;

/**
 * The floating settings panel's "停止后台运行" row (SettingsLambda tag 24, kind 0): stops the background run
 * (OverlayActions.stopBackground) and closes the panel. READING: the action captures both, stop first.
 */
public final class StopBackgroundAction implements functions.Lambda0<Object> {
    public final de.a_2 onClose;
    public final OverlayActions actions;
    public final int kind;

    public StopBackgroundAction(de.a_2 onClose, OverlayActions actions, int kind) {
        this.onClose = onClose;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object b() {
        actions.stopBackground();
        onClose.b();
        return kotlin.Unit.INSTANCE;
    }
}
