package editorui;

import androidx.compose.runtime.m_2;
import app.chat3.ChatUiSupport;

/**
 * The video editor screens' pieces app.chat3.SettingsLambda tags 25-27 and its toolbar use. The panel and list are
 * restart lambdas of bodies the first commit does not hold: they show nothing. The action card shows its title and
 * note and runs its content; the undo / redo icons are Material's Undo / Redo (the buttons carry the first
 * commit's descriptions 撤销 / 重做).
 */
public final class EditorScreens {
    private EditorScreens() {
    }

    public static final app.composables.ComposableHolder undoIcon = icon(-1431340826, "AutoMirrored.Filled.Undo");
    public static final app.composables.ComposableHolder redoIcon = icon(-1288283371, "AutoMirrored.Filled.Redo");

    public static void EditorPanel(Object project, Object panelState, Object editor, m_2 composer, int changed) {
    }

    public static void EditorList(Object project, java.util.List items, Object onClick, m_2 composer, int changed) {
    }

    public static void ActionCard(String title, Object onClick, Object modifier, String note, boolean busy, Object icon,
            Object content, m_2 composer, int changed, int defaults) {
        ChatUiSupport.texts(composer, null, title, note);
        ChatUiSupport.content(composer, content);
    }

    private static app.composables.ComposableHolder icon(int key, String name) {
        return chat.ImageComposables.icon(key, new androidx.compose.ui.graphics.vector.ImageVector(name));
    }
}
