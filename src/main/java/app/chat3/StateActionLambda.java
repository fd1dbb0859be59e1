package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * A collapsible section header's click over its expanded flag (kind 28): each click flips it.
 * Worked out from GenerationParamsScreen, whose header row is clickable with this action and
 * shows its body only while expandedState is true.
 */
public class StateActionLambda implements app.callbacks.ValueSupplier {
    public final int kind;
    public final MutableState state;

    public StateActionLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return nd.a0_2.a;
    }
}
