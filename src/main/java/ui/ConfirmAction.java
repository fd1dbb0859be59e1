package ui;

/**
 * The confirm button of a dialog shown while a flag state is on. Worked out from
 * ChatScreenContent (kind 13: ConfirmDialog.confirmDialog's confirm, next to the StateToggle that
 * dismisses it): it closes the dialog by clearing the flag, then runs the confirmed action.
 */
public final class ConfirmAction implements app.callbacks.ValueSupplier {
    public final de.a_2 action;
    public final androidx.compose.runtime.e1_2 shown;
    public final int kind;

    public ConfirmAction(de.a_2 action, androidx.compose.runtime.e1_2 shown, int kind) {
        this.action = action;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object b() {
        ((androidx.compose.runtime.MutableState<Object>) this.shown).setValue(Boolean.FALSE);
        this.action.b();
        return nd.a0_2.a;
    }
}
