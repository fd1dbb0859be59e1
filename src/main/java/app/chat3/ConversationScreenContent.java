/*
 * Holds the arguments of one renderUserMessage call so it can run later as a two-argument
 * function. invoke takes the composer from its first argument and ignores the second. It forwards
 * every stored value, plus an adjusted changed value, and returns nd.a0_2.a.
 */
package app.chat3;

public final class ConversationScreenContent implements app.callbacks.BinaryFunction {
    /**
     * Each field is stored exactly as given and passed to renderUserMessage in declaration order.
     */
    public final za.s_2 state;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final de.a_2 onAction;
    public final boolean onDelete;
    public final de.a_2 onEdit;
    public final de.a_2 onDismiss;
    public final boolean onDismiss2;
    public final de.a_2 onConfirm;
    public final int changed;

    public ConversationScreenContent(za.s_2 state, boolean isLoading, boolean isEnabled, de.a_2 onAction,
            boolean onDelete, de.a_2 onEdit, de.a_2 onDismiss, boolean onDismiss2, de.a_2 onConfirm, int changed) {
        this.state = state;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.onDismiss2 = onDismiss2;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        // The stored changed is never modified. Only the call receives s_2.R of it with bit 1 set,
        // so every invoke starts from the same value.
        int updatedChanged = androidx.compose.runtime.s_2.R(this.changed | 1);
        za.s_2 message = this.state;
        AssistantSettingsKt.renderUserMessage(message, this.isLoading, this.isEnabled,
                this.onAction,
                this.onDelete,
                this.onEdit,
                this.onDismiss,
                this.onDismiss2,
                this.onConfirm, composer, updatedChanged);
        return nd.a0_2.a;
    }
}
