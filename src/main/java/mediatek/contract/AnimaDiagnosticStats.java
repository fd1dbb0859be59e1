/*
 * Immutable holder for summary statistics: two integer counts and three optional double measures,
 * with equals, hashCode and toString based on those values. The constructor does no checking, so
 * the counts may be any int and any of the three measures may be null.
 */
package mediatek.contract;

public final class AnimaDiagnosticStats {
    public final int count;
    public final int finiteCount;
    /**
     * Boxed and nullable, like the next two fields. In equals a null matches only another null,
     * and in hashCode it adds 0.
     */
    public final Double mean;
    public final Double standardDeviation;
    public final Double maxAbs;
public AnimaDiagnosticStats(int count, int finiteCount, Double mean, Double standardDeviation, Double maxAbs) {
        this.count = count;
        this.finiteCount = finiteCount;
        this.mean = mean;
        this.standardDeviation = standardDeviation;
        this.maxAbs = maxAbs;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimaDiagnosticStats)) return false;
        AnimaDiagnosticStats that = (AnimaDiagnosticStats) other;
        if ((this.count != that.count)) return false;
        if ((this.finiteCount != that.finiteCount)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mean, that.mean)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.standardDeviation, that.standardDeviation)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.maxAbs, that.maxAbs)) return false;
        return true;
    }
    @Override public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Integer.hashCode(count) is
        // just count, so this matches folding the raw ints.
        int __result = 0;
        __result = __result * 31 + Integer.hashCode(this.count);
        __result = __result * 31 + this.finiteCount;
        __result = __result * 31 + (this.mean != null ? this.mean.hashCode() : 0);
        __result = __result * 31 + (this.standardDeviation != null ? this.standardDeviation.hashCode() : 0);
        __result = __result * 31 + (this.maxAbs != null ? this.maxAbs.hashCode() : 0);
        return __result;
    }
    @Override public final String toString() {
        // The printed label is longer than the simple class name, so searches of logged output
        // must use this prefix.
        java.lang.StringBuilder builder = new java.lang.StringBuilder("MediaTekAnimaDiagnosticStats(count=");
        builder.append(this.count);
        builder.append(", finiteCount=");
        builder.append(this.finiteCount);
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
