package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The main scaffold's tab host (MainScaffoldContent): one pane per AppTab (LoadState) past the chat, each
 * composed on every pass with only its selected flag differing. In the Compose stand-in a pane shows its
 * page while selected and nothing otherwise: the page takes (page modifier, close page, composer, changed)
 * as the tree's pages (GenerationSettingsContent, SettingsPageContent, ModelManagerPage) do, and closing
 * it is the pane's second action (back to the chat). The tab's test tag goes on the page's modifier. The theme
 * slot, the tab's name and the first action (the workspace toggle) are carried for the pane's chrome, which no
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
            content.k(k2.f0_2.w(k1.n_2.a, testTag), secondaryAction, composer, Integer.valueOf(0));
        }
    }
}
