package app.progress;

/** Recomposes OverlayUi.ProgressBar with the arguments of its last call. */
public final class ProgressBarRestart implements app.callbacks.BinaryFunction {
    public final float progress;
    public final k1.q_2 modifier;
    public final int changed;

    public ProgressBarRestart(float progress, k1.q_2 modifier, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        app.overlay.OverlayUi.ProgressBar(this.progress, this.modifier, (androidx.compose.runtime.m_2) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
