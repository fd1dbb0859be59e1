package com.ralbetro.mca;

/**
 * A sampler setting as a native image request carries it: the sampler value and its mode.
 */
public final class SamplerSettings {
    public final double value;
    public final int mode;

    public SamplerSettings(double value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SamplerSettings)) {
            return false;
        }
        SamplerSettings that = (SamplerSettings) other;
        return Double.compare(this.value, that.value) == 0
                && this.mode == that.mode;
    }

    @Override
    public int hashCode() {
        int hash = Double.hashCode(this.value);
        hash = hash * 31 + Integer.hashCode(this.mode);
        return hash;
    }

    @Override
    public String toString() {
        return "SamplerSettings(value=" + this.value + ", mode=" + this.mode + ")";
    }
}
