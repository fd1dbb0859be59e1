package editorui;

/**
 * The video editor toolbar's bound references to editor.VideoEditor's undo (kind 4) and redo (kind 5) (app.chat3.
 * SettingsLambda's default tag).
 */
public final class EditorFunctionRef extends ee.j_2 implements reflect.CallableReference, functions.Lambda0 {
    public final int kind;

    public EditorFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object b() {
        editor.VideoEditor editor = (editor.VideoEditor) this.s_3;
        if (kind == 5) {
            editor.redo();
        } else {
            editor.undo();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return b();
    }
}
