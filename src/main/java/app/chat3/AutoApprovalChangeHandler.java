package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * The attachment menu's auto-approval switch (ChatInputBar, kind 0). Turning it on only opens the confirm dialog
 * (ChatInputBar shows it while the state is true; its confirm button, CallbackStateAction, then passes true to the
 * setter); turning it off passes false to the setter at once.
 */
public final class AutoApprovalChangeHandler implements app.callbacks.UnaryFunction {
    public final int kind;
    public final de.k_2 onSetAutoApproval;
    public final MutableState dialogVisible;

    public AutoApprovalChangeHandler(int kind, de.k_2 onSetAutoApproval, MutableState dialogVisible) {
        this.kind = kind;
        this.onSetAutoApproval = onSetAutoApproval;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object c(Object obj) {
        if (this.kind != 0) {
            throw new IllegalStateException("unknown auto-approval handler kind " + this.kind);
        }
        if ((Boolean) obj) {
            this.dialogVisible.setValue(Boolean.TRUE);
        } else {
            this.onSetAutoApproval.c(Boolean.FALSE);
        }
        return nd.a0_2.a;
    }
}
