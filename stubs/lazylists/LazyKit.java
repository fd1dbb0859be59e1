/** Stands for Compose's LazyColumn under the name lazylists.LazyKit (hands on to lists.LazyLists). */
package lazylists;

import androidx.compose.runtime.m_2;

public final class LazyKit {
    private LazyKit() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void column(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, m_2 composer, int changed, int defaults) {
        lists.LazyLists.column(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
