package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The chat screen's panels, sheets and drawer (each shows the text it is given and runs its content slots, through ChatUiSupport).
 */
public final class ChatPanels {
    private ChatPanels() {
    }

    /** Composable; callers pass (boolean,a_2,ChatBackground,ChatBackground,ChatBackground,ChatBackground,boolean,boolean,k_2,n_2,m_2,int). */
    public static void backgroundPicker(boolean pinnedVisible, Object onPinnedDismiss, Object background, Object headerState, Object footerState, Object bodyState, boolean showHeader, boolean showFooter, Object onDrawerResult, Object onDrawerAction, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (ChatBackground,d0_2,m_2,int). */
    public static void chatBackground(Object background, Object fillMaxSize, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (boolean,a_2,ChatUiState,List,k_2,p_2,n_2,k_2,k_2,k_2,a_2,k_2,k_2,n_2,k_2,k_2,n_2,k_2,m_2,int). */
    public static void itemsSheet(boolean loadingVisible, Object loadingAction, Object state, List messageList, Object onMessageClick, Object onPairAction, Object onScroll, Object onReply, Object onCopy, Object onDelete, Object onStart, Object onPin, Object onUnpin, Object onReact, Object onMute, Object onBlock, Object onReport, Object onShare, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (boolean,a_2,ChatUiState,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,a_2,k_2,k_2,k_2,m_2,int). */
    public static void menuDrawer(boolean isReadOnly, Object onAvatarDismiss, Object state, Object onExpandToggle, Object action, Object onPrimary, Object onFilter, Object onSort, Object onSearch, Object onEnabledToggle, Object onPinnedToggle, Object onLoadingToggle, Object onRefresh, Object onLoadMore, Object onDismissAll, Object onTap, Object onHold, Object onDrag, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (boolean,ValueSupplier,Composer,int). */
    public static void renderPanel(boolean busy, Object target, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }

    /** Composable; callers pass (String,String,String,boolean,a_2,m_2,int). */
    public static void valueBanner(String value, String firstText, String secondText, boolean flag, Object action, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, value, firstText, secondText);
    }

    /** Composable; callers pass (boolean,a_2,List,k_2,k_2,m_2,int) (ChatScreenContent's options menu). */
    public static void optionsDialog(boolean visible, Object onDismiss, List options, Object onItemSelect, Object onItemMove, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
