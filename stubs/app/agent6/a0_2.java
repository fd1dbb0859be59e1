/** Stands for Compose foundation's LazyColumn under the short name app.agent6.a0_2 (b = LazyColumn with its changed/default masks; hands on to lists.LazyLists.lazyColumn, the stand-in). */
package app.agent6;

public final class a0_2 {
    private a0_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout/arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content). */
    public static void b(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        lists.LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
