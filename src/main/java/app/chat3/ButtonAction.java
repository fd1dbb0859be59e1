package app.chat3;

/**
 * A remembered button click, by kind. Kind 22 (SettingsLambda tag 15, the model entry dialog's confirm button) hands
 * the entry to the change callback, then clears the dialog's state. READING: the same shape as ActionStep kinds 3 /
 * 23 (a chosen item's callback first, then the selection state cleared); nobody builds the dialog yet.
 */
public final class ButtonAction implements functions.Lambda0<Object> {
    public final de.k_2 onChange;
    public final Object item;
    public final androidx.compose.runtime.e1_2 state;
    public final int kind;

    public ButtonAction(de.k_2 onChange, Object item, androidx.compose.runtime.e1_2 state, int kind) {
        this.onChange = onChange;
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onChange.invoke(item);
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
