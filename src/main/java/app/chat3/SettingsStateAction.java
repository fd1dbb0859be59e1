package app.chat3;

/**
 * Click callbacks of a settings dialog's text buttons over the dialog's one state (app.agent.ui2.ModelScreenLambda
 * kinds 20 / 21 / 22: 应用 kind 3, 放弃 kind 6, 保存 kind 5). The buttons capture nothing but that state, so each
 * closes the dialog: the state goes back to null, as the dialogs' onDismiss actions do (StateUpdateAction 19 / 24).
 * READING: no first-commit body; ModelScreenLambda kinds 20-22 are built nowhere. Kind 18 is DialogStateAction's (the
 * dictionary dialog's second button clears the selected dictionary), the same null write under that name.
 */
public class SettingsStateAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final androidx.compose.runtime.e1_2 state;

    public SettingsStateAction(int kind, androidx.compose.runtime.e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 5:
            case 6:
            case 18:
                this.state.setValue(null);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown settings action kind " + this.kind);
        }
    }
}
