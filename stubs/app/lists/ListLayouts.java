/** Stands for Compose's LazyColumn under the name app.lists.ListLayouts (hands on to lists.LazyLists). */
package app.lists;

import androidx.compose.runtime.m_2;

public final class ListLayouts {
    private ListLayouts() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void lazyColumn(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, m_2 composer, int changed, int defaults) {
        lists.LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
