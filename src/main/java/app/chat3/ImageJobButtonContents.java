package app.chat3;

import app.composables.ComposableHolder;

/** The image job card's button label (app.agent3.ComposeContentLambda2: a failed job's text button running onRetry): 重试, the app's first-commit retry word. */
public final class ImageJobButtonContents {
    private ImageJobButtonContents() {
    }

    public static final ComposableHolder retryContent = app.ui2.DownloadComposables.label(0x494a0001, "重试");
}
