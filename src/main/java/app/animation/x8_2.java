package app.animation;

import r2.SemanticsPropertyReceiver;

/**
 * Semantics block of the feedback overlay's current message (dortanix.DispatchingLambda's last
 * kind, worked out from that caller): the message shown now is announced politely and can be
 * dismissed by an accessibility action, as Material 3's snackbar host marks its current item.
 */
public final class x8_2 implements app.callbacks.UnaryFunction {
    public final int kind;
    public final s0.b9_2 message;

    public x8_2(s0.b9_2 message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind != 1) {
            throw new IllegalStateException("unknown semantics block kind " + kind);
        }
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        r2.y_2.h(receiver, 0);
        s0.b9_2 shown = this.message;
        receiver.b(r2.n_2.v, new r2.a_2(null, (kotlin.jvm.functions.Function0<Boolean>) () -> {
            shown.dismiss();
            return Boolean.TRUE;
        }));
        return kotlin.Unit.INSTANCE;
    }
}
