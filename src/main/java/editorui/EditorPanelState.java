package editorui;

/** The video editor panel's state (EditorScreens.EditorPanel; app.chat3.SettingsLambda tag 26). No member is read. */
public interface EditorPanelState {
}
