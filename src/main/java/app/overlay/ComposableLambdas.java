package app.overlay;

/**
 * OverlayUi's constant button labels (its approveButtonLabel / denyButtonLabel singletons, the
 * RowScope content of ApprovalContent's two buttons): kind 28 the approve label, kind 29 the deny
 * label. Worked out from OverlayUi's static block and ApprovalContent.
 */
public final class ComposableLambdas implements de.o_2 {
    public final int kind;

    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (impl.U(changed & 1, (changed & 0x11) != 16)) {
            String label = this.kind == 28 ? "\u5141\u8bb8" : "\u62d2\u7edd";
            s0.xa_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
        } else {
            impl.X();
        }
        return nd.a0_2.a;
    }
}
