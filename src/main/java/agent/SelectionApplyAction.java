package agent;

/**
 * A click that hands one captured value to a callback, picked by kind: 25 is the selection
 * dialog's apply button (app.chat.ui.ComposeContentLambda kind 16: onApply(selected set)).
 */
public final class SelectionApplyAction implements functions.Function0<Object> {
    public final int kind;
    public final functions.Function1 callback;
    public final Object value;

    public SelectionApplyAction(int kind, functions.Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
