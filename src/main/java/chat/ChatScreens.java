package chat;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;

/** Top-level composables of the chat's browser overlay (they show their text through ChatUiSupport). */
public final class ChatScreens {
    private ChatScreens() {
    }

    /** The browser task overlay: its title over the page. */
    public static void BrowserTaskOverlay(int changed, m_2 composer, Object onClose, Object onEvent, String title, Object session) {
        ChatUiSupport.texts(composer, null, title);
    }
}
