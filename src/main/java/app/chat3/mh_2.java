package app.chat3;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;

/**
 * Content of the feedback overlay's message surface (dortanix.DispatchingLambda's last kind,
 * worked out from that caller): the message's text. selected tells the message shown now from
 * one that is leaving; both show the same text.
 */
public final class mh_2 implements app.callbacks.BinaryFunction {
    public final s0.b9_2 message;
    public final boolean selected;

    public mh_2(s0.b9_2 message, boolean selected) {
        this.message = message;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int changed = ((Number) obj2).intValue();
        l0_2 composerImpl = (l0_2) composer;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // The colour is left to the surface's content colour.
            s0.xa_2.b(this.message.message, k1.n_2.a, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 0x3FFE);
        } else {
            composerImpl.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
