package models;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;

/**
 * The models screens' pieces app.chat3.SettingsLambda tags 15 to 19 use: the model list and its actions (their
 * restart lambdas; nobody builds them and the first commit holds none of their bodies: they show nothing) and the
 * dialog buttons' labels. The labels are in no first-commit file: each is the word of its name (confirm: 确定, open:
 * 打开, primary: 确定, dismiss: 取消).
 */
public final class ModelScreens {
    private ModelScreens() {
    }

    public static final app.composables.ComposableHolder confirmContent = ChatUiSupport.label(-1474417786, "确定");
    public static final app.composables.ComposableHolder openContent = ChatUiSupport.label(-1909431435, "打开");
    public static final app.composables.ComposableHolder primaryContent = ChatUiSupport.label(1200447434, "确定");
    public static final app.composables.ComposableHolder dismissContent = ChatUiSupport.label(-1012593861, "取消");

    public static void ModelList(Object state, java.util.List items, String title, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null, title);
    }

    public static void ModelActions(Object state, Object onFirst, Object onSecond, m_2 composer, int changed) {
        ChatUiSupport.texts(composer, null);
    }
}
