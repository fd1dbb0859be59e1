package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * A dialog's dismiss over its shown flag (kind 1): dismissing sets the flag false. Worked out from
 * ConversationScreen's clear-history dialog, which builds it once over showClearDialog.
 */
public final class StateToggleLambda implements app.callbacks.ValueSupplier {
    public final int kind;
    public final MutableState state;

    public StateToggleLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.FALSE);
        return nd.a0_2.a;
    }
}
