package app.chat3;

import app.composables.ComposableHolder;

/** A text dialog's confirm button label (app.agent3.ComposeContentLambda2: the primary button handing the entered text to onConfirm): 确定, the app's first-commit confirm word. */
public final class DialogButtonContents {
    private DialogButtonContents() {
    }

    public static final ComposableHolder confirmContent = app.ui2.DownloadComposables.label(0x44420001, "确定");
}
