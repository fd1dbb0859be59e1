package app.overlay;

/** Recomposes OverlayUi.MarkBall with the arguments of its last call. */
public final class MarkBallRestart implements app.callbacks.BinaryFunction {
    public final OverlayUiState state;
    public final float alpha;
    public final float halo;
    public final Float progress;
    public final de.a_2 onTap;
    public final de.a_2 onLongPress;
    public final de.n_2 onDrag;
    public final de.a_2 onDragEnd;
    public final int changed;

    public MarkBallRestart(OverlayUiState state, float alpha, float halo, Float progress, de.a_2 onTap,
            de.a_2 onLongPress, de.n_2 onDrag, de.a_2 onDragEnd, int changed) {
        this.state = state;
        this.alpha = alpha;
        this.halo = halo;
        this.progress = progress;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        OverlayUi.MarkBall(this.state, this.alpha, this.halo, this.progress, this.onTap, this.onLongPress, this.onDrag,
                this.onDragEnd, (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
