package screens;

/**
 * The entry, detail and editor cards whose restart lambdas are app.chat.ui.ComposeContentLambda kinds 24-26 (the
 * card, its change callback or its trailing argument). Nobody builds them, and the first commit holds none of their
 * content: each takes its place and shows nothing. Parameters are Object so this staged folder names no unstaged
 * class (the callers pass model.EntryModel, domain.DetailModel, EditorModel).
 */
public final class ScreensKt {
    private ScreensKt() {
    }

    public static void EntryCard(Object entry, Object onChange, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void DetailCard(Object detail, Object modifier, Object arg, androidx.compose.runtime.m_2 composer, int changed) {
    }

    public static void EditorCard(Object editor, Object onChange, androidx.compose.runtime.m_2 composer, int changed) {
    }
}
