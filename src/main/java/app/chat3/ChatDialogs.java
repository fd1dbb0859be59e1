package app.chat3;

import androidx.compose.runtime.m_2;

/**
 * The chat screen's dialogs and sheets (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ChatDialogs {
    private ChatDialogs() {
    }

    /** Composable; callers pass (boolean,a_2,ChatUiState,ChatScreenActions,String,boolean,boolean,boolean,Float,a_2,a_2,a_2,a_2,<null>,m_2,int). */
    public static void settingsSheet(boolean enabledVisible, Object enabledAction, Object state, Object config, String title, boolean isCompact, boolean isSelectable, boolean isVisible, Float threshold, Object onOpen, Object onLeave, Object headerClick, Object action, Object arg13, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title);
    }
}
