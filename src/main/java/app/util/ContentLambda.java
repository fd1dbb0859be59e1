package app.util;

import androidx.compose.runtime.m_2;
import app.chat3.AssistantSettingsKt;
import app.inference.ChatSourceReference;

/**
 * Composable bodies ContextSummaryContent hands to its containers, picked by kind. Worked out from
 * that caller: kind 2 is the source badge (the badge text in the source's section colour, inside
 * the tinted surface the caller draws), kind 7 the third slot of the adaptive layout (the slot
 * lambda called with the remembered layout state).
 */
public final class ContentLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        if (!impl.U(changed & 1, (changed & 3) != 2)) {
            impl.X();
            return nd.a0_2.a;
        }
        switch (this.kind) {
            case 2: {
                ChatSourceReference source = (ChatSourceReference) this.first;
                String badgeText = (String) this.second;
                long color = AssistantSettingsKt.sectionColor(source, composer);
                s0.xa_2.b(badgeText, w.c_2.B(k1.n_2.a, 6, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        composer, 0, 0, 0);
                return nd.a0_2.a;
            }
            case 7:
                ((de.o_2) this.first).f(this.second, composer, Integer.valueOf(0));
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown content kind " + this.kind);
        }
    }
}
