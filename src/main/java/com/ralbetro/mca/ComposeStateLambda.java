package com.ralbetro.mca;

import androidx.compose.runtime.y2_2;

/**
 * A remembered reader of a Compose state, as the shrinker merged such lambdas into one class: its
 * one caller (DownloadItemContent, kind 7) hands it to the linear progress indicator as the
 * progress supplier, so each call gives the state's current value.
 */
public final class ComposeStateLambda implements app.callbacks.ValueSupplier {
    public final y2_2 state;
    public final int kind;

    public ComposeStateLambda(y2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return this.state.getValue();
    }
}
