package app.chat3;

import androidx.compose.runtime.m_2;
import java.util.List;

/**
 * The chat screen's link-list composable (it shows the text it is given through ChatUiSupport).
 */
public final class ChatScreenComposables {
    private ChatScreenComposables() {
    }

    /** Composable; callers pass (ChatUiState,String,boolean,boolean,boolean,Float,List,boolean,ChatBackground,ChatBackground,ChatBackground,ChatBackground,boolean,boolean,q_2,ChatScreenActions,Composer,int,int). */
    public static void renderLinkList(Object viewModel, String links, boolean theme, boolean visible, boolean showHeader, Float progress, List messages, boolean actionsEnabled, Object leadingAction, Object centerAction, Object trailingAction, Object extraAction, boolean showFooter, boolean isEnabled, Object modifier, Object zViewUi, m_2 composer, int changed, int changed1) {
        ChatUiSupport.texts(composer, modifier, links);
    }
}
