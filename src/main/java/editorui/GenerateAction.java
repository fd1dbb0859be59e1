package editorui;

/**
 * The video editor toolbar's generate card click (app.chat3.SettingsLambda's default tag, kind 2). READING: it opens
 * the generate dialog (the dialog state the toolbar is given); whether execution is wired in is the dialog's
 * concern (the card already says so).
 */
public final class GenerateAction implements functions.Lambda0<Object> {
    public final editor.VideoEditor editor;
    public final androidx.compose.runtime.e1_2 dialogState;
    public final int kind;

    public GenerateAction(editor.VideoEditor editor, androidx.compose.runtime.e1_2 dialogState, int kind) {
        this.editor = editor;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        dialogState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
