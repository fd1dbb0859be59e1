package editor;

/**
 * A value app.ui.ScreenLambda casts a captured argument to (an editor opcode no file builds); no
 * member of it is read, so it has none.
 */
public final class DialogState {
    private DialogState() {
    }
}
