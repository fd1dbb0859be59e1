package app.ui;

/**
 * The handle popup's content in PanelDefaults.PanelContent (Compose's cursor handle): the handle
 * itself, PanelDefaults.Backdrop, under the handle's modifier. minTouchTargetSize is the packed
 * size PanelContent passes; the stand-in measures no touch target, so the handle is drawn at its
 * own size either way.
 */
public final class PanelContentBody implements app.callbacks.BinaryFunction {
    public final long minTouchTargetSize;
    public final k1.q_2 modifier;

    public PanelContentBody(long minTouchTargetSize, k1.q_2 modifier) {
        this.minTouchTargetSize = minTouchTargetSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        int flags = ((Integer) changed).intValue();
        if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
            PanelDefaults.Backdrop(this.modifier, composerImpl, 0, 0);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
