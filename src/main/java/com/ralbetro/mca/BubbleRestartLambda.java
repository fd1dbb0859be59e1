package com.ralbetro.mca;

/** Recomposes app.overlay.OverlayUi.MarkBubbleOrApproval with the arguments of its last call. */
public final class BubbleRestartLambda implements app.callbacks.BinaryFunction {
    public final app.overlay.OverlayUiState state;
    public final String suffix;
    public final long now;
    public final de.k_2 onDecision;
    public final int changed;

    public BubbleRestartLambda(app.overlay.OverlayUiState state, String suffix, long now, de.k_2 onDecision,
            int changed) {
        this.state = state;
        this.suffix = suffix;
        this.now = now;
        this.onDecision = onDecision;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        app.overlay.OverlayUi.MarkBubbleOrApproval(this.state, this.suffix, this.now, this.onDecision,
                (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
