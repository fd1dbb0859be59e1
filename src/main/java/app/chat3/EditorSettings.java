package app.chat3;

/**
 * The settings value EditorScreenLambda captures and hands to SetScreen.ImageEditorPanelAlt (sixth
 * argument). Its callers only hold and pass it on; no member of it is read in the first commit.
 */
public final class EditorSettings {
    public EditorSettings() {
    }
}
