package editor;

/**
 * The label of app.ui.ScreenLambda's selection button (kind 3; the opcode is built nowhere and the
 * first commit holds no text for it): it shows nothing.
 */
public final class SelectionLabel implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final SelectionItem item;
    public final int kind;

    public SelectionLabel(SelectionItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
