package chat;

/**
 * The date picker's confirm click (app.chat.ui.ComposeContentLambda kind 14 builds kind 8, keyed on the selected
 * date): hands the selected date and the picker state to onConfirm. READING: kind 14's onConfirm is a two-argument
 * callback and the action captures exactly those two values besides itself; nobody builds the dialog yet.
 */
public final class DateConfirmAction implements functions.Function0<Object> {
    public final Long selectedMillis;
    public final functions.Function2 onConfirm;
    public final material.DateSelectionState state;
    public final int kind;

    public DateConfirmAction(Long selectedMillis, functions.Function2 onConfirm, material.DateSelectionState state, int kind) {
        this.selectedMillis = selectedMillis;
        this.onConfirm = onConfirm;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onConfirm.invoke(selectedMillis, state);
        return kotlin.Unit.INSTANCE;
    }
}
