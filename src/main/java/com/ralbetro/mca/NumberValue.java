/*
 * Immutable wrapper around one double; its equality, hash and text form all derive from that
 * value.
 */
package com.ralbetro.mca;

public final class NumberValue implements QnnImageMarker {
    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode.
        return this == obj || ((obj instanceof NumberValue) && Double.compare(this.value, ((NumberValue) obj).value) == 0);
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Number(value=" + this.value + ")";
    }
}
