package tags;

import java.util.List;

/**
 * The model card's tag row (UiSlotLambda, kind 6): the FlowRow content showing each of the tags the
 * card picked (up to three String tags) as a small text label.
 */
public final class TagChipsContent implements de.o_2 {
    public final List tags;
    public final int kind;

    public TagChipsContent(List tags, int kind) {
        this.tags = tags;
        this.kind = kind;
    }

    @Override
    public final Object f(Object flowRowScope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        if (!impl.U(changed & 1, (changed & 0x11) != 16)) {
            impl.X();
            return nd.a0_2.a;
        }
        u2.m0_2 style = ((s0.mb_2) impl.k(s0.nb_2.a)).o;
        for (Object tag : this.tags) {
            s0.xa_2.b((String) tag, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 131070);
        }
        return nd.a0_2.a;
    }
}
