package app.overlay;

/**
 * OverlayUi's overlayContentPrimary (kind 0) and overlayContentSecondary (kind 1) singletons. Nothing
 * in the tree invokes either, so what they drew is unknown: both keep the composable's skip protocol
 * and emit nothing.
 */
public final class OverlayContentLambdas implements app.callbacks.BinaryFunction {
    public final int kind;

    public OverlayContentLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!impl.U(changed & 1, (changed & 3) != 2)) {
            impl.X();
        }
        return nd.a0_2.a;
    }
}
