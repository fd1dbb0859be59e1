/** Stands for Compose's LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) under the name app.vscreen.ScreenControllerKt.ToolSettingsBox (stand-in; AgentHomeComponents' task detail list; hands on to lists.LazyLists.lazyColumn, the same arguments). */
package app.vscreen;

public final class ScreenControllerKt {
    private ScreenControllerKt() {
    }

    public static void ToolSettingsBox(k1.q_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        lists.LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
