/** Stands for Compose's LazyColumn under the name lists.LazyLists (hands on to the stand-in y.LazyColumns). */
package lists;

import androidx.compose.runtime.m_2;

public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content, composer, changed, defaults).
     */
    public static void lazyColumn(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, m_2 composer, int changed, int defaults) {
        y.LazyColumns.column(modifier, state instanceof y.p_2 ? (y.p_2) state : null, contentPadding,
                verticalArrangement, horizontalAlignment, content, composer);
    }

    /** The same LazyColumn under its third name (app.ui.ContentLambda2 kind 13). */
    public static void list(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, m_2 composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /** The same LazyColumn under its second name. */
    public static void column(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, m_2 composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
