package app.ui;

/**
 * The chat message item app.ui.ComposeLambda kind 0 restarts (MessageItem(message, compact)). Nothing
 * builds that kind and the first commit holds no body for the item, so it takes its group and shows
 * nothing, as the project's other bodyless composables do.
 */
public final class Rect2 {
    private Rect2() {
    }

    public static void MessageItem(app.chat.ui.MessageState message, boolean compact, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }
}
