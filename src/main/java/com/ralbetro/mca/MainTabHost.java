package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The main scaffold's tab host (MainScaffoldContent): one pane per AppTab (LoadState) past the chat, each
 * composed on every pass with only its selected flag differing. In the Compose stand-in a pane shows its
 * content while selected and nothing otherwise; the theme slot, the tab's name and test tag and its two
 * actions (the workspace toggle and the return to the chat) are carried for the pane's chrome, which no
 * file of the tree draws.
 */
public final class MainTabHost {

    private MainTabHost() {
    }

    /** Whether a remembered flag (the workspace open state) is on. */
    public static boolean isEnabled(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static void TabPane(boolean selected, app.chat.ContentSlot theme, String name, String testTag,
            kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        if (selected) {
            androidx.compose.runtime.internal.Fn.call(content, composer, Integer.valueOf(0));
        }
    }
}
