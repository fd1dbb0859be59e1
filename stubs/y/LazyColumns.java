/** Part of the Compose stand-in (widgets): LazyColumn and LazyRow, shown as a LinearLayout holding every item. */
package y;

import androidx.compose.foundation.Widgets;

public final class LazyColumns {
    private LazyColumns() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content): every item shows, in order.
     */
    public static void column(k1.q_2 modifier, p_2 state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object content, androidx.compose.runtime.m_2 composer) {
        e_2 scope = e_2.of(content);
        if (state != null) {
            state.itemCount = scope.size();
        }
        w.d_2 arrangement = verticalArrangement instanceof w.d_2 ? (w.d_2) verticalArrangement : w.i_2.c;
        Object padded = contentPadding instanceof w.l1_2 ? w.c_2.z(modifier, (w.l1_2) contentPadding) : modifier;
        Widgets.node(composer, new w.v_2(arrangement, horizontalAlignment == null ? k1.b_2.v0 : horizontalAlignment), padded,
                () -> scope.composeItems(composer));
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, content). */
    public static void row(k1.q_2 modifier, p_2 state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object content, androidx.compose.runtime.m_2 composer) {
        e_2 scope = e_2.of(content);
        if (state != null) {
            state.itemCount = scope.size();
        }
        w.b_2 arrangement = horizontalArrangement instanceof w.b_2 ? (w.b_2) horizontalArrangement : w.i_2.a;
        Object padded = contentPadding instanceof w.l1_2 ? w.c_2.z(modifier, (w.l1_2) contentPadding) : modifier;
        Widgets.node(composer, new w.s1_2(arrangement, verticalAlignment == null ? k1.b_2.s0 : verticalAlignment), padded,
                () -> scope.composeItems(composer));
    }
}
