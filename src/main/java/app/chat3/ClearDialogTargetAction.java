package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * A confirm dialog's dismiss over the state holding its target (kinds 22 and 23): dismissing
 * clears the target, which closes the dialog. Worked out from ConversationScreen's delete and
 * branch dialogs, each shown while its target state holds an item.
 */
public final class ClearDialogTargetAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final MutableState target;

    public ClearDialogTargetAction(int kind, MutableState target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        this.target.setValue(null);
        return nd.a0_2.a;
    }
}
