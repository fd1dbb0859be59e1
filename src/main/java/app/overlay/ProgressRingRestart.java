package app.overlay;

/** Recomposes OverlayUi.ProgressRing with the progress of its last call. */
public final class ProgressRingRestart implements app.callbacks.BinaryFunction {
    public final float progress;
    public final int changed;

    public ProgressRingRestart(float progress, int changed) {
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        OverlayUi.ProgressRing(this.progress, (androidx.compose.runtime.m_2) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
