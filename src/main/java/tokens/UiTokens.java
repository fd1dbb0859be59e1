package tokens;

import app.composables.ComposableHolder;

/** The app's composable singletons as the search bar's clear action names them (the same holders as ChatDialogContent's). */
public final class UiTokens {
    public static final ComposableHolder clearButton = app.chat3.ChatDialogContent.clearSearchIcon;

    private UiTokens() {
    }
}
