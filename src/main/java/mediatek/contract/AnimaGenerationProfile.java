/*
 * Immutable description of one generation setup. It holds step-count bounds and a default, three
 * maps of per-step data, bounds and a default for the cfg scale, the output size in pixels, a
 * latent-initialization contract and a map of numeric gates. The constructor null-checks only id
 * and does not relate the bounds to their defaults. Equality and hashing cover every field except
 * steps, which always mirrors defaultSteps.
 */
package mediatek.contract;

import java.util.LinkedHashMap;

public final class AnimaGenerationProfile {
    public final String id;
    /**
     * No check ties minimum, maximum and default together, so a profile with minimumSteps 30 and
     * defaultSteps 20 can be built; callers that clamp must do it themselves.
     */
    public final int minimumSteps;
    public final int maximumSteps;
    public final int defaultSteps;
    /** defaultSteps under the name the bundle smoke check compares (ImageBundleResolver). */
    public final int steps;
    /**
     * Raw LinkedHashMaps, so this class does not fix their key or value types. Map equality
     * ignores the insertion order that LinkedHashMap keeps, so two profiles whose maps hold the
     * same entries in a different order are equal.
     */
    public final LinkedHashMap sigmaSchedules;
    public final LinkedHashMap blockModulationsByStepCount;
    public final LinkedHashMap finalModulationsByStepCount;
    /**
     * The three cfg values are compared with Float.compare. NaN therefore equals NaN, and 0.0f
     * differs from -0.0f, which keeps equals consistent with Float.hashCode.
     */
    public final float defaultCfgScale;
    public final float minimumCfgScale;
    public final float maximumCfgScale;
    public final int widthPixels;
    public final int heightPixels;
    public final AnimaLatentInitializationContract latentInitialization;
    public final LinkedHashMap numericGates;
/**
 * Only id is null-checked. The maps and latentInitialization are dereferenced in equals and
 * hashCode, so a null there makes those methods throw instead of the constructor.
 */
public AnimaGenerationProfile(String id, int minimumSteps, int maximumSteps, int defaultSteps, LinkedHashMap sigmaSchedules, LinkedHashMap blockModulationsByStepCount, LinkedHashMap finalModulationsByStepCount, float defaultCfgScale, float minimumCfgScale, float maximumCfgScale, int widthPixels, int heightPixels, AnimaLatentInitializationContract latentInitialization, LinkedHashMap numericGates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.minimumSteps = minimumSteps;
        this.maximumSteps = maximumSteps;
        this.defaultSteps = defaultSteps;
        // steps is never a constructor argument; it is copied from defaultSteps, so the two always
        // hold the same value.
        this.steps = defaultSteps;
        this.sigmaSchedules = sigmaSchedules;
        this.blockModulationsByStepCount = blockModulationsByStepCount;
        this.finalModulationsByStepCount = finalModulationsByStepCount;
        this.defaultCfgScale = defaultCfgScale;
        this.minimumCfgScale = minimumCfgScale;
        this.maximumCfgScale = maximumCfgScale;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.latentInitialization = latentInitialization;
        this.numericGates = numericGates;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimaGenerationProfile)) return false;
        AnimaGenerationProfile that = (AnimaGenerationProfile) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) return false;
        if ((this.minimumSteps != that.minimumSteps)) return false;
        if ((this.maximumSteps != that.maximumSteps)) return false;
        if ((this.defaultSteps != that.defaultSteps)) return false;
        // Compared with equals on this side without a null guard, so this profile's maps must be
        // non-null.
        if (!this.sigmaSchedules.equals(that.sigmaSchedules)) return false;
        if (!this.blockModulationsByStepCount.equals(that.blockModulationsByStepCount)) return false;
        if (!this.finalModulationsByStepCount.equals(that.finalModulationsByStepCount)) return false;
        if ((java.lang.Float.compare(this.defaultCfgScale, that.defaultCfgScale) != 0)) return false;
        if ((java.lang.Float.compare(this.minimumCfgScale, that.minimumCfgScale) != 0)) return false;
        if ((java.lang.Float.compare(this.maximumCfgScale, that.maximumCfgScale) != 0)) return false;
        if ((this.widthPixels != that.widthPixels)) return false;
        if ((this.heightPixels != that.heightPixels)) return false;
        if (!this.latentInitialization.equals(that.latentInitialization)) return false;
        if (!this.numericGates.equals(that.numericGates)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        // Fold order follows declaration order and omits steps. That is harmless because steps
        // always equals defaultSteps, which is already folded.
        __result = __result * 31 + this.id.hashCode();
        __result = __result * 31 + this.minimumSteps;
        __result = __result * 31 + this.maximumSteps;
        __result = __result * 31 + this.defaultSteps;
        __result = __result * 31 + this.sigmaSchedules.hashCode();
        __result = __result * 31 + this.blockModulationsByStepCount.hashCode();
        __result = __result * 31 + this.finalModulationsByStepCount.hashCode();
        __result = __result * 31 + Float.hashCode(this.defaultCfgScale);
        __result = __result * 31 + Float.hashCode(this.minimumCfgScale);
        __result = __result * 31 + Float.hashCode(this.maximumCfgScale);
        __result = __result * 31 + this.widthPixels;
        __result = __result * 31 + this.heightPixels;
        __result = __result * 31 + this.latentInitialization.hashCode();
        __result = __result * 31 + this.numericGates.hashCode();
        return __result;
    }
    @Override public final String toString() {
        // In these helper calls the int value comes before the labels around it, so argument order
        // differs from printed order. Keep each label and value paired when adding a field.
        java.lang.StringBuilder builder = app.runtime3.StringFormatter.newStringBuilderParts(this.minimumSteps, "MediaTekAnimaGenerationProfile(id=", this.id, ", minimumSteps=", ", maximumSteps=");
        app.runtime3.StringFormatter.appendIntPair(builder, this.maximumSteps, ", defaultSteps=", this.defaultSteps, ", sigmaSchedules=");
        builder.append(this.sigmaSchedules);
        builder.append(", blockModulationsByStepCount=");
        builder.append(this.blockModulationsByStepCount);
        builder.append(", finalModulationsByStepCount=");
        builder.append(this.finalModulationsByStepCount);
        builder.append(", defaultCfgScale=");
        builder.append(this.defaultCfgScale);
        builder.append(", minimumCfgScale=");
        builder.append(this.minimumCfgScale);
        builder.append(", maximumCfgScale=");
        builder.append(this.maximumCfgScale);
        builder.append(", widthPixels=");
        app.runtime3.StringFormatter.appendIntPair(builder, this.widthPixels, ", heightPixels=", this.heightPixels, ", latentInitialization=");
        builder.append(this.latentInitialization);
        builder.append(", numericGates=");
        builder.append(this.numericGates);
        builder.append(')');
        return builder.toString();
    }
}
