package com.ralbetro.mca;

import app.inference.GenerationParams;

/**
 * A generation parameter update on the whole state, picked by kind (ChatActionHandler 13, the reasoning mode
 * setting, builds kind 16 through its whole-state store): the state's params become the saved params, which
 * already carry the chosen mode (kept here beside them).
 */
public final class ParamsUpdate implements app.callbacks.UnaryFunction {
    public final int kind;
    public final GenerationParams params;
    public final Object mode;

    public ParamsUpdate(int kind, GenerationParams params, Object mode) {
        this.kind = kind;
        this.params = params;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 16) {
            throw new IllegalStateException("ParamsUpdate kind " + kind + " is not written.");
        }
        MainUiState state = (MainUiState) value;
        ee.l_2.i("state", state);
        GenerationParams params = this.params;
        return MainUiState.copy$default(state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, params, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1, -1, -1, -4097, -1);
    }
}
