package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

/** The restart of AgentHomeComponents.ConfirmDialog (kind 1): the same dialog again with its text and actions. */
public final class DialogRestartLambda implements app.callbacks.BinaryFunction {
    public final String text;
    public final boolean uninstalling;
    public final de.a_2 onConfirm;
    public final de.a_2 onDismiss;
    public final int changed;
    public final int kind;

    public DialogRestartLambda(String text, boolean uninstalling, de.a_2 onConfirm, de.a_2 onDismiss, int changed, int kind) {
        this.text = text;
        this.uninstalling = uninstalling;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AgentHomeComponents.ConfirmDialog(s_2.R(this.changed | 1), (Composer) composer, this.onConfirm, this.onDismiss, this.text,
                this.uninstalling);
        return kotlin.Unit.INSTANCE;
    }
}
