package editor;

/**
 * Editor screens app.ui.ScreenLambda restarts (opcodes 27 and 28, built nowhere; the first commit
 * holds no body for them): each takes its group and shows nothing.
 */
public final class EditorScreens {
    private EditorScreens() {
    }

    private static void group(Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }

    public static void panel(EditorState state, Object onDismiss, Object modifier, Object composer, int changed) {
        group(composer, changed);
    }

    public static void header(String title, Object onBack, Object onChange, Object composer, int changed) {
        group(composer, changed);
    }
}
