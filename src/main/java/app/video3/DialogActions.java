package app.video3;

/**
 * The workspace screen's dialog dismiss action (kind 0: the media library dialog opened from the
 * top bar's menu is closed by setting the menu's visible state back to false).
 */
public final class DialogActions implements app.callbacks.ValueSupplier {
    public final int kind;
    public final androidx.compose.runtime.e1_2 visible;

    public DialogActions(int kind, androidx.compose.runtime.e1_2 visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object b() {
        this.visible.setValue(Boolean.FALSE);
        return nd.a0_2.a;
    }
}
