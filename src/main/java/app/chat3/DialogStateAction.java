package app.chat3;

/**
 * Click callbacks over a dialog's state, chosen by kind. Kind 18 is the second button of the dictionary dialog
 * (app.agent.ui2.ModelScreenLambda kind 23, built by app.agent.ui2.ComposeLambda with the selected dictionary): the
 * dialog is shown while a dictionary is selected, so the button clears the selection, as its onDismiss
 * (StateUpdateAction 19) does. READING: no first-commit body. The write is SettingsStateAction's (its dialogs' buttons
 * put their state back to null the same way), under the name this caller uses.
 */
public final class DialogStateAction extends SettingsStateAction {
    public DialogStateAction(int kind, androidx.compose.runtime.e1_2 state) {
        super(kind, state);
    }
}
