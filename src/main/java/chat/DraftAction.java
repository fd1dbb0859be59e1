package chat;

/**
 * A click that hands one captured value to a callback, picked by kind: 1 is the image translation
 * draft's apply button (app.chat.ui.ComposeContentLambda kind 7: onApply(draft)).
 */
public final class DraftAction implements functions.Function0<Object> {
    public final functions.Function1 callback;
    public final Object value;
    public final int kind;

    public DraftAction(functions.Function1 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
