package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The overlay ChatPanelKt lays over the bottom of the message list (the chat state, the box-aligned modifier padded
 * above the input bar): the chat's model state, the stage of a model being loaded (modelLoadMessage) and the model's
 * readiness (modelReadinessLabel), the two fields of the state nothing else draws; nothing while both are empty.
 */
public final class ChatOverlaysKt {
    private ChatOverlaysKt() {
    }

    /** Composable; ChatPanelKt passes (ChatUiState,Modifier,Composer,int). */
    public static void ChatStateOverlay(ChatUiState state, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, state.modelLoadMessage, state.modelReadinessLabel);
    }
}
