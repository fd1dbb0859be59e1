package dialogs;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;

/**
 * The dialogs' pieces app.chat3.SettingsLambda tags 20-22 use: the confirm / dismiss labels (in no first-commit file:
 * the word of each name, 确定 / 取消), a dialog item and header (restart lambdas of bodies the first commit does not
 * hold: the header shows its title, the item nothing).
 */
public final class DialogScreens {
    private DialogScreens() {
    }

    public static final app.composables.ComposableHolder confirmLabel = ChatUiSupport.label(-563178074, "确定");
    public static final app.composables.ComposableHolder dismissLabel = ChatUiSupport.label(-1525016839, "取消");

    public static void DialogItem(Object entry, Object onChange, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier);
    }

    public static void DialogHeader(String title, Object options, Object modifier, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, modifier, title);
    }
}
