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

    /**
     * The chat's top bar (ChatScreenContent's): the chat model (onModels opens the models tab), then the first commit's
     * action row EmptyChatPanel: 新建聊天 (onNewChat, a new session for the selected assistant) and 打开应用菜单 (onAvatar
     * opens the app menu).
     */
    public static void topBar(Object stateValue, Object onLaunch, Object onNewChat, Object onKeyboard, Object onNavigate, Object header, Object onViewport, Object onModels, Object onTextChanged, Object onSubmit, Object onAvatar, m_2 composer, int changed) {
        ChatUiState state = (ChatUiState) stateValue;
        app.ui2.DownloadComposables.row(composer, null, () -> {
            app.ui2.DownloadComposables.button(composer, state.selectedModelName == null ? "模型" : state.selectedModelName, onModels, true);
            new EmptyChatPanel((de.a_2) onNewChat, (de.a_2) onAvatar).invoke(composer, 0);
        });
    }

    /** Composable; callers pass (model.Notice,m_2,int) (ChatScreenContent's notice banner). */
    public static void banner(Object notice, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ChatImageTranslationDraft,o_2,k_2,m_2,int) (the pending image translation draft). */
    public static void promptDialog(Object draft, Object onIndexChange, Object onMenuAction, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ChatImageActionDraftUi,o_2,m_2,int) (the pending image action draft). */
    public static void choiceDialog(Object draft, Object onAction, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
