package workflow4;

/**
 * Semantics block of a feedback message that is leaving (dortanix.DispatchingLambda's last kind,
 * worked out from that caller: it clears and sets semantics with this block): kind 8 sets no
 * property, so the outgoing message is hidden from accessibility.
 */
public final class o0 implements app.callbacks.UnaryFunction {
    public final int kind;

    public o0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 8) {
            throw new IllegalStateException("unknown semantics block kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
