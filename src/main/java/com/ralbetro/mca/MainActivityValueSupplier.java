/*
 * Supplies one value from MainActivity on demand, chosen by kind: 0 gives the current view model
 * state value, 1 the settings snapshot, and any other kind the runtime profile. Each call of b
 * reads the activity again.
 */
package com.ralbetro.mca;

import de.a_2;

public final class MainActivityValueSupplier implements a_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityValueSupplier(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.activity.viewModelState.getValue();
            case 1:
                return this.activity.getSettingsSnapshot();
            default:
                return this.activity.getRuntimeProfile();
        }
    }
}
