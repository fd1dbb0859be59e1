/*
 * Holds one ahead-of-time image-generation profile: output size, latent grid and token count, the
 * allowed step counts with a default, classifier-free-guidance scale bounds, a sigma schedule,
 * modulation entries, a rope asset and a VAE contract. The constructor stores its arguments as
 * given and checks no ranges: nothing here ties gridWidth, gridHeight and tokenCount together,
 * keeps defaultSteps inside supportedSteps, or keeps defaultCfgScale between the minimum and
 * maximum. steps is set from defaultSteps. equals, hashCode and toString cover every field except
 * steps, which always equals defaultSteps.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import app.hash.HashUtils;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import java.util.ArrayList;
import java.util.Set;
import pointer.icon.StringBuilderUtils;

public final class MediaTekAotProfile {
    public final String id;
    public final int widthPixels;
    public final int heightPixels;
    public final int gridWidth;
    public final int gridHeight;
    public final int tokenCount;
    /**
     * The caller's Set reference is stored directly, and equality uses Set.equals, so the order of
     * step counts does not matter.
     */
    public final Set<Integer> supportedSteps;
    public final int defaultSteps;
    /** defaultSteps under the name the bundle smoke check compares (ImageBundleResolver). */
    public final int steps;
    public final float defaultCfgScale;
    public final float minimumCfgScale;
    public final float maximumCfgScale;
    public final SigmaSchedule sigmaSchedule;
    /**
     * modulations is compared with ArrayList.equals, so element order matters for equality.
     */
    public final ArrayList modulations;
    public final BundleAsset ropeAsset;
    public final AotVaeContract vae;

    public MediaTekAotProfile(String id, int widthPixels, int heightPixels, int gridWidth, int gridHeight, int tokenCount, Set supportedSteps, int defaultSteps, float defaultCfgScale, float minimumCfgScale, float maximumCfgScale, SigmaSchedule sigmaSchedule, ArrayList modulations, BundleAsset ropeAsset, AotVaeContract vae) {
        ee.l_2.i("id", id);
        this.id = id;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.tokenCount = tokenCount;
        this.supportedSteps = supportedSteps;
        this.defaultSteps = defaultSteps;
        this.steps = defaultSteps;
        this.defaultCfgScale = defaultCfgScale;
        this.minimumCfgScale = minimumCfgScale;
        this.maximumCfgScale = maximumCfgScale;
        this.sigmaSchedule = sigmaSchedule;
        this.modulations = modulations;
        this.ropeAsset = ropeAsset;
        this.vae = vae;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTekAotProfile)) {
            return false;
        }
        MediaTekAotProfile mediaTekAotProfile = (MediaTekAotProfile) obj;
        // Float.compare is used for the three scales, so two NaN values count as equal while 0.0f
        // and -0.0f do not; ropeAsset and vae are dereferenced, so either being null throws here.
        return ee.l_2.e(this.id, mediaTekAotProfile.id) && this.widthPixels == mediaTekAotProfile.widthPixels && this.heightPixels == mediaTekAotProfile.heightPixels && this.gridWidth == mediaTekAotProfile.gridWidth && this.gridHeight == mediaTekAotProfile.gridHeight && this.tokenCount == mediaTekAotProfile.tokenCount && this.supportedSteps.equals(mediaTekAotProfile.supportedSteps) && this.defaultSteps == mediaTekAotProfile.defaultSteps && Float.compare(this.defaultCfgScale, mediaTekAotProfile.defaultCfgScale) == 0 && Float.compare(this.minimumCfgScale, mediaTekAotProfile.minimumCfgScale) == 0 && Float.compare(this.maximumCfgScale, mediaTekAotProfile.maximumCfgScale) == 0 && this.sigmaSchedule == mediaTekAotProfile.sigmaSchedule && this.modulations.equals(mediaTekAotProfile.modulations) && this.ropeAsset.equals(mediaTekAotProfile.ropeAsset) && this.vae.equals(mediaTekAotProfile.vae);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with multiplier 31, starting from id's hash
        // times 31; steps is skipped, which keeps the hash consistent with equals.
        int result = ComposeUtilsKt.hashCombine(this.widthPixels, this.id.hashCode() * 31, 31);
        result = ComposeUtilsKt.hashCombine(this.heightPixels, result, 31);
        result = ComposeUtilsKt.hashCombine(this.gridWidth, result, 31);
        result = ComposeUtilsKt.hashCombine(this.gridHeight, result, 31);
        result = ComposeUtilsKt.hashCombine(this.tokenCount, result, 31);
        result = Formatter.combineSet(this.supportedSteps, result, 31);
        result = ComposeUtilsKt.hashCombine(this.defaultSteps, result, 31);
        result = HashUtils.combineFloat(this.defaultCfgScale, result, 31);
        result = HashUtils.combineFloat(this.minimumCfgScale, result, 31);
        result = HashUtils.combineFloat(this.maximumCfgScale, result, 31);
        // The enum hash is added before multiplying by 31, matching the pattern of the helper
        // calls around it.
        result = (this.sigmaSchedule.hashCode() + result) * 31;
        result = StringBuilderUtils.combineList(this.modulations, result, 31);
        result = (this.ropeAsset.hashCode() + result) * 31;
        return this.vae.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text lists fields in declaration order inside "MediaTekAotProfile(...)" and omits
        // steps.
        StringBuilder buildHeader = StringFormatter.buildHeader(this.widthPixels, "MediaTekAotProfile(id=", this.id, ", widthPixels=", ", heightPixels=");
        StringFormatter.appendIntPair(buildHeader, this.heightPixels, ", gridWidth=", this.gridWidth, ", gridHeight=");
        StringFormatter.appendIntPair(buildHeader, this.gridHeight, ", tokenCount=", this.tokenCount, ", supportedSteps=");
        buildHeader.append(this.supportedSteps);
        buildHeader.append(", defaultSteps=");
        buildHeader.append(this.defaultSteps);
        buildHeader.append(", defaultCfgScale=");
        buildHeader.append(this.defaultCfgScale);
        buildHeader.append(", minimumCfgScale=");
        buildHeader.append(this.minimumCfgScale);
        buildHeader.append(", maximumCfgScale=");
        buildHeader.append(this.maximumCfgScale);
        buildHeader.append(", sigmaSchedule=");
        buildHeader.append(this.sigmaSchedule);
        buildHeader.append(", modulations=");
        buildHeader.append(this.modulations);
        buildHeader.append(", ropeAsset=");
        buildHeader.append(this.ropeAsset);
        buildHeader.append(", vae=");
        buildHeader.append(this.vae);
        buildHeader.append(")");
        return buildHeader.toString();
    }
}
