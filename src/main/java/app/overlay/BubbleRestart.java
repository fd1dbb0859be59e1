package app.overlay;

/**
 * Recomposes OverlayUi.MarkBubble with the arguments of its last call. kind tells which exit
 * attached it (0: nothing to show, 1: after drawing); both restart the same call.
 */
public final class BubbleRestart implements app.callbacks.BinaryFunction {
    public final OverlayUiState state;
    public final String suffix;
    public final int changed;
    public final int kind;

    public BubbleRestart(OverlayUiState state, String suffix, int changed, int kind) {
        this.state = state;
        this.suffix = suffix;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        OverlayUi.MarkBubble(this.state, this.suffix, (androidx.compose.runtime.m_2) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
