package app.overlay;

/** Recomposes OverlayUi.ApprovalCard with the arguments of its last call. */
public final class ApprovalCardRestart implements app.callbacks.BinaryFunction {
    public final ApprovalRequest request;
    public final long now;
    public final de.k_2 onDecision;
    public final k1.q_2 modifier;
    public final int changed;

    public ApprovalCardRestart(ApprovalRequest request, long now, de.k_2 onDecision, k1.q_2 modifier, int changed) {
        this.request = request;
        this.now = now;
        this.onDecision = onDecision;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        OverlayUi.ApprovalCard(this.request, this.now, this.onDecision, this.modifier,
                (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
