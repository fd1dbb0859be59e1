/** Stands for Compose's LazyColumn under the name app.lists.VerticalListKt (ModalDrawerContent's history list; hands on to lists.LazyLists, as app.lists.ListLayouts). */
package app.lists;

import androidx.compose.runtime.m_2;

public final class VerticalListKt {
    private VerticalListKt() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void verticalList(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, m_2 composer, int changed, int defaults) {
        ListLayouts.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
