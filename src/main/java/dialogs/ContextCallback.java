package dialogs;

/**
 * A dialog's confirm button (app.chat3.SettingsLambda tag 20, kind 1): a bound reference that hands the context to
 * the confirm callback (READING: the callback takes one argument and the reference captures only the context).
 */
public final class ContextCallback implements reflect.CallableReference, functions.Lambda0<Object> {
    public final android.content.Context context;
    public final de.k_2 onConfirm;
    public final int kind;

    public ContextCallback(android.content.Context context, de.k_2 onConfirm, int kind) {
        this.context = context;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onConfirm.invoke(context);
        return kotlin.Unit.INSTANCE;
    }
}
