/*
 * Adapts a LiteRtSession to ValueSupplier so each get call returns the session's current runtime
 * stats JSON. The kind value is stored, but both switch branches make the same call.
 */
package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.inference.LiteRtSession;

public final class RuntimeStatsSupplier implements ValueSupplier {
    public final int kind;
    public final LiteRtSession statsSource;

    public RuntimeStatsSupplier(LiteRtSession liteRtSession, int kind) {
        this.kind = kind;
        this.statsSource = liteRtSession;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.statsSource.getRuntimeStatsJson();
            default:
                return this.statsSource.getRuntimeStatsJson();
        }
    }
}
