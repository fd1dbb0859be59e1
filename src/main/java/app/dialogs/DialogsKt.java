package app.dialogs;

import app.composables.ComposableHolder;

/**
 * The floating handle's edit dialog and its handle content (app.ui2.ModelConfigContent index 2,
 * built nowhere). The first commit holds no body or text for the dialog, so it takes its group and
 * shows nothing; the handle shows a dot glyph, as the stand-in draws icons.
 */
public final class DialogsKt {
    private DialogsKt() {
    }

    public static final ComposableHolder handleContent = app.ui2.DownloadComposables.label(0x444c0001, "\u25cf");

    public static void EditDialog(app.panel.CharacterInfo info, String text, de.k_2 onTextChange, de.a_2 onDismiss,
            Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
