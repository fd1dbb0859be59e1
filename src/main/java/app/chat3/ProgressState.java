package app.chat3;

/**
 * The loaded task an editor screen shows (EditorScreenContent's first value, handed unchanged to
 * ComposeAiScreenContent.showEditor). No caller reads a member of it, so it only names the type.
 */
public interface ProgressState {
}
