package app.common;

/**
 * Click callbacks over one captured decision callback (OverlayUi.ApprovalContent's buttons): kind 22
 * approves (decision true), kind 23 denies (decision false).
 */
public final class ClickLambdas implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.k_2 onDecision;

    public ClickLambdas(int kind, de.k_2 onDecision) {
        this.kind = kind;
        this.onDecision = onDecision;
    }

    @Override
    public final Object b() {
        this.onDecision.c(this.kind == 22 ? Boolean.TRUE : Boolean.FALSE);
        return nd.a0_2.a;
    }
}
