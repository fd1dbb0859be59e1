package app.ui2;

import app.composables.ComposableHolder;

/** The download panel's text button label (app.agent.ui2.ModelScreenLambda's default case): 下载, from the class's name (no first-commit text). */
public final class DownloadContent {
    private DownloadContent() {
    }

    public static final ComposableHolder buttonLabel = DownloadComposables.label(0x444c0001, "下载");
}
