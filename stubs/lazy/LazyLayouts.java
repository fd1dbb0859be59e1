/** Stands for Compose's LazyRow under the name lazy.LazyLayouts (hands on to the stand-in y.LazyColumns). */
package lazy;

import androidx.compose.runtime.m_2;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content, composer, changed, defaults).
     */
    public static void lazyRow(k1.q_2 modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, m_2 composer, int changed, int defaults) {
        y.LazyColumns.row(modifier == null ? k1.n_2.a : modifier, state instanceof y.p_2 ? (y.p_2) state : null,
                contentPadding, horizontalArrangement, verticalAlignment, content, composer);
    }
}
