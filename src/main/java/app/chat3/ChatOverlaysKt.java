package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The overlay ChatPanelKt lays over the bottom of the message list (the chat state, the box-aligned
 * modifier padded above the input bar). Neither its body nor any text of it is in the first
 * commit, so, in the way of the other chat composables (ChatUiSupport), it shows nothing of its
 * own.
 */
public final class ChatOverlaysKt {
    private ChatOverlaysKt() {
    }

    /** Composable; ChatPanelKt passes (ChatUiState,Modifier,Composer,int). */
    public static void ChatStateOverlay(ChatUiState state, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }
}
