/*
 * Immutable pair of flags, apiEnabled and restEnabled, compared and hashed by both values.
 */
package com.ralbetro.mca;

public final class LocalApiPreferences {
    public final boolean apiEnabled;
    public final boolean restEnabled;

    public LocalApiPreferences(boolean apiEnabled, boolean restEnabled) {
        this.apiEnabled = apiEnabled;
        this.restEnabled = restEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalApiPreferences)) {
            return false;
        }
        LocalApiPreferences that = (LocalApiPreferences) other;
        if (this.apiEnabled != that.apiEnabled) {
            return false;
        }
        return this.restEnabled == that.restEnabled;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so apiEnabled=true with
        // restEnabled=false hashes to 1231*31+1237 = 39398, while the swapped pair gives
        // 1237*31+1231 = 39578; the multiplier keeps flag order significant.
        return (Boolean.hashCode(this.apiEnabled) * 31) + Boolean.hashCode(this.restEnabled);
    }

    @Override
    public String toString() {
        return "LocalApiPreferences(apiEnabled=" + this.apiEnabled + ", restEnabled=" + this.restEnabled + ")";
    }
}
