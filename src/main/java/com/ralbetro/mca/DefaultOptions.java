package com.ralbetro.mca;

/**
 * The options object Defaults.DEFAULT shares (worked out from Defaults, its only caller, which
 * builds it once with variant 1). It holds only that variant.
 */
public final class DefaultOptions {
    public final int variant;

    public DefaultOptions(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultOptions && this.variant == ((DefaultOptions) obj).variant;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.variant);
    }

    @Override
    public String toString() {
        return "DefaultOptions(variant=" + this.variant + ")";
    }
}
