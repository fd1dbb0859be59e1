package app.overlay;

/**
 * Recomposes OverlayUi.CaptionBar with the arguments of its last call. kind tells which exit of
 * CaptionBar attached it (0: no line to draw, 1: after drawing); both restart the same call.
 */
public final class CaptionBarRestart implements app.callbacks.BinaryFunction {
    public final CaptionState state;
    public final long now;
    public final de.a_2 onTap;
    public final de.a_2 onLongPress;
    public final int changed;
    public final int kind;

    public CaptionBarRestart(CaptionState state, long now, de.a_2 onTap, de.a_2 onLongPress, int changed, int kind) {
        this.state = state;
        this.now = now;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        OverlayUi.CaptionBar(this.state, this.now, this.onTap, this.onLongPress,
                (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
