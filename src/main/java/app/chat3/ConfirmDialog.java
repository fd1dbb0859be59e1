package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The chat screen's confirm dialog (ChatScreenContent shows it while its expanded state holds: dismiss collapses,
 * confirm runs the header action and collapses). Stand-in through ChatUiSupport like the screen's other dialogs;
 * no text for it is in the first commit.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    /** Composable; callers pass (a_2,a_2,m_2,int). */
    public static void confirmDialog(Object onDismiss, Object onConfirm, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
