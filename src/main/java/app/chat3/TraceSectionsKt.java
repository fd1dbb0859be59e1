package app.chat3;

import java.util.List;

/**
 * One section of the web-search trace card (ComposeLambda2): its title, then one line per item
 * (ComposeLambda2 hands each section its first few items), in a column. A section with no items shows
 * nothing. warning marks the uncertainty section; the text is drawn in the colour scheme's error
 * colour there.
 */
public final class TraceSectionsKt {
    private TraceSectionsKt() {
    }

    public static final void TraceSection(String title, List items, boolean warning, androidx.compose.runtime.m_2 composer,
            int changed, int defaults) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        if (items == null || items.isEmpty()) {
            return;
        }
        app.components.ApprovalCardContent.startNode(impl, w.u_2.a(w.i_2.g(2), k1.b_2.v0, impl, 6), k1.n_2.a);
        long color = warning ? ((s0.z0_2) impl.k(s0.a1_2.a)).w : 0L;
        int textDefaults = warning ? (262142 & ~4) : 262142;
        s0.xa_2.b(title, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, textDefaults);
        for (Object item : items) {
            s0.xa_2.b(String.valueOf(item), null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, textDefaults);
        }
        impl.q(true);
    }
}
