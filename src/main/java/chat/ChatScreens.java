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

    /**
     * The main scaffold's chat screen (MainScaffoldContent): the chat's UI state, its appearance and actions
     * (com.ralbetro.mca.MainChatActions) in the given modifier. Bodyless: the chat screen's body that stands
     * in the tree, app.chat3.ChatScreenContent, takes the presenter's own actions and states, which these
     * do not carry (its parameters are typed Object here, since this file is in the staged build and the
     * chat state is not).
     */
    public static void ChatScreen(Object uiState, Object appearance, Object actions, Object modifier, m_2 composer, int changed) {
    }
}
