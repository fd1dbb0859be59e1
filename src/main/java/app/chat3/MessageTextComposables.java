package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The composable that shows a message's formatted text (through ChatUiSupport).
 */
public final class MessageTextComposables {
    private MessageTextComposables() {
    }

    /** Composable; callers pass (String,<null>,ChatMessageIdentity,boolean,Composer,int,int). */
    public static void FormattedContentText(String text, Object arg1, Object identity, boolean enabled, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, null, text);
    }
}
