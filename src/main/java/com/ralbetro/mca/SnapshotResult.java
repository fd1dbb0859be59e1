package com.ralbetro.mca;

/**
 * A reducer's result as app.ui.ScreenLambda opcode 4 reads and rebuilds it: the new state and an
 * extra value carried along unchanged.
 */
public final class SnapshotResult {
    public final Object state;
    public final Object extra;

    public SnapshotResult(Object state, Object extra) {
        this.state = state;
        this.extra = extra;
    }
}
