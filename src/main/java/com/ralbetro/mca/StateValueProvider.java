package com.ralbetro.mca;

import androidx.compose.runtime.State;

/**
 * Reads a State as a no-argument function, the kind picking the read. Built only by DeviceStatusScreen (kind 4):
 * the memory bar's progress, which LinearProgressIndicator reads as a Float from the animated progress state.
 */
public final class StateValueProvider implements app.callbacks.ValueSupplier {
    public final State state;
    public final int kind;

    public StateValueProvider(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 4:
                return (Float) this.state.getValue();
            default:
                throw new IllegalStateException("unknown state read kind " + this.kind);
        }
    }
}
