/*
 * Refresh state holding the settled PresetValues; two Settled values are equal when their states
 * are equal, and the hash is the state's own hash.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class Settled implements CatalogRefreshState {
    public final PresetValues state;

    public Settled(PresetValues presetValues) {
        this.state = presetValues;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Settled) && l_2.e(this.state, ((Settled) obj).state);
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "Settled(state=" + this.state + ")";
    }
}
