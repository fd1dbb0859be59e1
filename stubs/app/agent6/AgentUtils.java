/** Stands for Compose foundation's LazyColumn under the name app.agent6.AgentUtils (hands on to the stand-in lists.LazyLists). */
package app.agent6;

public final class AgentUtils {
    private AgentUtils() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content, composer, changed, defaults).
     */
    public static void ToolSettingsBox(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        lists.LazyLists.lazyColumn(modifier == null ? k1.n_2.a : modifier, state, contentPadding, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
