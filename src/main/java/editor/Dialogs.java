package editor;

/**
 * An editor dialog app.ui.ScreenLambda restarts (opcode 24, built nowhere; the first commit holds no
 * body for it): it takes its group and shows nothing.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void dialog(DialogState state, Object onConfirm, Object onDismiss, Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
