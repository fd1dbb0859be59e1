/*
 * Summary statistics for a float tensor: a count plus mean, standard deviation and maximum
 * absolute value as primitive doubles. Unlike the diagnostic variant, none of these can be absent.
 * It is an immutable value.
 */
package mediatek.contract;

public final class FloatTensorStats {
    public final int count;
    public final double mean;
    public final double standardDeviation;
    public final double maxAbs;
/**
 * No checks are made, so a negative count or a NaN mean is stored as given.
 */
public FloatTensorStats(int count, double mean, double standardDeviation, double maxAbs) {
        this.count = count;
        this.mean = mean;
        this.standardDeviation = standardDeviation;
        this.maxAbs = maxAbs;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatTensorStats)) return false;
        FloatTensorStats that = (FloatTensorStats) other;
        if ((this.count != that.count)) return false;
        // Double.compare makes NaN equal NaN and makes 0.0 differ from -0.0, matching
        // Double.hashCode. Two stats that both carry a NaN mean are therefore equal, and 0.0 and
        // -0.0 means are not.
        if ((java.lang.Double.compare(this.mean, that.mean) != 0)) return false;
        if ((java.lang.Double.compare(this.standardDeviation, that.standardDeviation) != 0)) return false;
        if ((java.lang.Double.compare(this.maxAbs, that.maxAbs) != 0)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        __result = __result * 31 + Integer.hashCode(this.count);
        __result = __result * 31 + Double.hashCode(this.mean);
        __result = __result * 31 + Double.hashCode(this.standardDeviation);
        __result = __result * 31 + Double.hashCode(this.maxAbs);
        return __result;
    }
    @Override public final String toString() {
        // StringBuilder.append(double) prints NaN and Infinity by name, so degenerate stats stay
        // readable in logs.
        java.lang.StringBuilder builder = new java.lang.StringBuilder("MediaTekFloatTensorStats(count=");
        builder.append(this.count);
        builder.append(", mean=");
        builder.append(this.mean);
        builder.append(", standardDeviation=");
        builder.append(this.standardDeviation);
        builder.append(", maxAbs=");
        builder.append(this.maxAbs);
        builder.append(')');
        return builder.toString();
    }
}
