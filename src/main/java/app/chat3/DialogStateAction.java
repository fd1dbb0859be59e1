package app.chat3;

/**
 * Click callbacks over a dialog's state, chosen by kind. Kind 18 is the second button of the dictionary dialog
 * (app.agent.ui2.ModelScreenLambda kind 23, built by app.agent.ui2.ComposeLambda with the selected dictionary): the
 * dialog is shown while a dictionary is selected, so the button clears the selection, as its onDismiss
 * (StateUpdateAction 19) does. READING: no first-commit body.
 */
public final class DialogStateAction implements de.a_2 {
    public final int kind;
    public final androidx.compose.runtime.e1_2 state;

    public DialogStateAction(int kind, androidx.compose.runtime.e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                this.state.setValue(null);
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown dialog action kind " + this.kind);
        }
    }
}
