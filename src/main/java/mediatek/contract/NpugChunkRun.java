/*
 * Per-step record for one chunk execution. It holds the step, a variant id, a byte count, a
 * SHA-256 string, integer minimum and maximum, and double mean and standard deviation. It is an
 * immutable value whose equality covers every field.
 */
package mediatek.contract;

public final class NpugChunkRun {
    public final int step;
    public final String variantId;
    public final int bytes;
    public final String sha256;
    public final int minimum;
    public final int maximum;
    public final double mean;
    public final double standardDeviation;
/**
 * Only variantId and sha256 are null-checked. The ints and doubles are stored unchecked, so
 * minimum greater than maximum or a negative bytes value is accepted.
 */
public NpugChunkRun(int step, String variantId, int bytes, String sha256, int minimum, int maximum, double mean, double standardDeviation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variantId, "variantId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.step = step;
        this.variantId = variantId;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.minimum = minimum;
        this.maximum = maximum;
        this.mean = mean;
        this.standardDeviation = standardDeviation;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NpugChunkRun)) return false;
        NpugChunkRun that = (NpugChunkRun) other;
        if ((this.step != that.step)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.variantId, that.variantId)) return false;
        if ((this.bytes != that.bytes)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, that.sha256)) return false;
        if ((this.minimum != that.minimum)) return false;
        if ((this.maximum != that.maximum)) return false;
        // Double.compare makes a NaN mean equal another NaN mean, and keeps 0.0 and -0.0 distinct,
        // consistent with Double.hashCode.
        if ((java.lang.Double.compare(this.mean, that.mean) != 0)) return false;
        if ((java.lang.Double.compare(this.standardDeviation, that.standardDeviation) != 0)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        // Folds all eight fields in declaration order with multiplier 31. step is added raw, which
        // gives the same value as Integer.hashCode.
        __result = __result * 31 + this.step;
        __result = __result * 31 + this.variantId.hashCode();
        __result = __result * 31 + this.bytes;
        __result = __result * 31 + this.sha256.hashCode();
        __result = __result * 31 + this.minimum;
        __result = __result * 31 + this.maximum;
        __result = __result * 31 + Double.hashCode(this.mean);
        __result = __result * 31 + Double.hashCode(this.standardDeviation);
        return __result;
    }
    @Override public final String toString() {
        // The helper takes step ahead of its label, appends variantId with its label, and ends
        // with the bytes label. The line after it then appends the bytes value.
        java.lang.StringBuilder builder = pointer.icon.StringBuilderUtils.newBuilderWithInt(this.step, "MediaTekNpugChunkRun(step=", ", variantId=", this.variantId, ", bytes=");
        builder.append(this.bytes);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", minimum=");
        // As elsewhere, the int value comes before the surrounding labels in the helper's argument
        // list.
        app.runtime3.StringFormatter.appendIntPair(builder, this.minimum, ", maximum=", this.maximum, ", mean=");
        builder.append(this.mean);
        builder.append(", standardDeviation=");
        builder.append(this.standardDeviation);
        builder.append(')');
        return builder.toString();
    }
}
