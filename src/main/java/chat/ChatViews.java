package chat;

/**
 * Chat panels com.ralbetro.mca.ProgressCallback restarts: a message's text (kind 10, richText), a provider notice
 * (kind 14: title, message, detail, footer) and the model options (kind 15). richText shows the text plainly (the
 * stand-in draws no markup); the notice shows its four lines, a null one left out; modelOptions has no body in
 * the first commit and no file builds kind 15, so it takes its group and shows nothing, as the project's other
 * bodyless composables do.
 */
public final class ChatViews {
    private ChatViews() {
    }

    static void group(Object composer, int changed) {
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (!composerImpl.U(changed & 1, (changed & 3) != 2)) {
            composerImpl.X();
        }
    }

    private static void line(String text, Object composer) {
        if (text != null) {
            app.animation.TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (androidx.compose.runtime.m_2) composer, 0, 0, 262142);
        }
    }

    /** richText(text, modifier, style, composer, changed, defaults). */
    public static void richText(String text, Object modifier, MessageStyle style, Object composer, int changed, int defaults) {
        line(text, composer);
    }

    public static void providerNotice(String title, String message, String detail, String footer, Object composer, int changed) {
        line(title, composer);
        line(message, composer);
        line(detail, composer);
        line(footer, composer);
    }

    public static void modelOptions(app.chat3.ChatUiState conversation, ModelOption option, ModelChoice choice, Object modifier,
            Object composer, int changed) {
        group(composer, changed);
    }
}
