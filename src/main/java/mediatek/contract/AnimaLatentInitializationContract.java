/*
 * Describes how a latent is set up: a distribution, whether a seed is required, and an optional
 * asset contract. It is an immutable value with value-based equality.
 */
package mediatek.contract;

public final class AnimaLatentInitializationContract {
    /**
     * Compared with != in equals, which is identity, and hashed without a null guard, so it must
     * be non-null.
     */
    public final LatentDistribution distribution;
    public final boolean seedRequired;
    /**
     * Optional. equals and hashCode treat null as a distinct value that matches only another null.
     */
    public final MediaTekShapedAssetContract verifiedLatentAsset;
public AnimaLatentInitializationContract(LatentDistribution distribution, boolean seedRequired, MediaTekShapedAssetContract verifiedLatentAsset) {
        this.distribution = distribution;
        this.seedRequired = seedRequired;
        this.verifiedLatentAsset = verifiedLatentAsset;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimaLatentInitializationContract)) return false;
        AnimaLatentInitializationContract that = (AnimaLatentInitializationContract) other;
        if ((this.distribution != that.distribution)) return false;
        if ((this.seedRequired != that.seedRequired)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.verifiedLatentAsset, that.verifiedLatentAsset)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        __result = __result * 31 + this.distribution.hashCode();
        __result = __result * 31 + Boolean.hashCode(this.seedRequired);
        __result = __result * 31 + (this.verifiedLatentAsset != null ? this.verifiedLatentAsset.hashCode() : 0);
        return __result;
    }
    @Override public final String toString() {
        // Plain concatenation prints the booleans and any null asset as the text true, false or
        // null.
        return "MediaTekAnimaLatentInitializationContract(distribution=" + this.distribution + ", seedRequired=" + this.seedRequired + ", verifiedLatentAsset=" + this.verifiedLatentAsset + ")";
    }
}
