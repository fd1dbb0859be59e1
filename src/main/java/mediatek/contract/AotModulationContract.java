/*
 * Ties a bundle asset to four counts: steps, blocks, block segments and final segments. It is an
 * immutable value with value-based equality and no validation.
 */
package mediatek.contract;

public final class AotModulationContract {
    public final BundleAsset asset;
    public final int stepCount;
    public final int blockCount;
    public final int blockSegments;
    public final int finalSegments;
/**
 * Counts are stored unchecked, so zero or negative values are accepted. Any consistency between,
 * for example, asset size and stepCount times blockCount must be enforced by callers.
 */
public AotModulationContract(BundleAsset asset, int stepCount, int blockCount, int blockSegments, int finalSegments) {
        this.asset = asset;
        this.stepCount = stepCount;
        this.blockCount = blockCount;
        this.blockSegments = blockSegments;
        this.finalSegments = finalSegments;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AotModulationContract)) return false;
        AotModulationContract that = (AotModulationContract) other;
        // Null-safe here, but hashCode dereferences asset, so only non-null assets can be hashed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.asset, that.asset)) return false;
        if ((this.stepCount != that.stepCount)) return false;
        if ((this.blockCount != that.blockCount)) return false;
        if ((this.blockSegments != that.blockSegments)) return false;
        if ((this.finalSegments != that.finalSegments)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        __result = __result * 31 + this.asset.hashCode();
        __result = __result * 31 + this.stepCount;
        __result = __result * 31 + this.blockCount;
        __result = __result * 31 + this.blockSegments;
        __result = __result * 31 + this.finalSegments;
        return __result;
    }
    @Override public final String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder("MediaTekAotModulationContract(asset=");
        builder.append(this.asset);
        builder.append(", stepCount=");
        builder.append(this.stepCount);
        builder.append(", blockCount=");
        // The helper takes blockCount ahead of the labels that surround it and appends
        // blockSegments together with the next label.
        app.runtime3.StringFormatter.appendIntPair(builder, this.blockCount, ", blockSegments=", this.blockSegments, ", finalSegments=");
        builder.append(this.finalSegments);
        builder.append(')');
        return builder.toString();
    }
}
