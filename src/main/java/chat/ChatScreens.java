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
     * (com.ralbetro.mca.MainChatActions) in the given modifier, composed by com.ralbetro.mca.MainChatScreen
     * (app.chat3.ChatScreenContent over a ChatPresenter whose capabilities are the view model's references).
     */
    public static void ChatScreen(Object uiState, Object appearance, Object actions, Object modifier, m_2 composer, int changed) {
        com.ralbetro.mca.MainChatScreen.ChatScreen((app.chat3.ChatUiState) uiState, (ChatAppearance) appearance,
                (com.ralbetro.mca.MainChatActions) actions, (k1.q_2) modifier, composer, changed);
    }
}
