/*
 * Plans a chain of runs with a profile id, a token count, a grid width and height, a step count,
 * sigma and chunk lists, a modulation asset, and VAE input scale, zero point, output scale and
 * input element count. A latent channel count of 16 is fixed rather than stored, yet hashCode and
 * toString treat it like a field. Two static 16-entry float arrays are declared alongside.
 * Equality uses all twelve stored fields.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import app.runtime3.StringFormatter;
import java.util.ArrayList;
import support.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class NpuChainPlan {

    public final String profileId;
    public final int tokenCount;
    public final int gridWidth;
    public final int gridHeight;
    public final int steps;
    public final ArrayList sigmas;
    public final ArrayList chunks;
    public final BundleAsset modulation;
    public final double vaeInputScale;
    public final int vaeInputZeroPoint;
    public final double vaeOutputScale;
    public final long vaeInputElementCount;

    /**
     * Numeric arguments are stored without range checks, so zero steps or a negative grid size
     * pass through unchanged.
     */
    public NpuChainPlan(String profileId, int tokenCount, int gridWidth, int gridHeight, int steps, ArrayList sigmas, ArrayList chunks, BundleAsset modulation, double vaeInputScale, int vaeInputZeroPoint, double vaeOutputScale, long vaeInputElementCount) {
        l_2.i("profileId", profileId);
        this.profileId = profileId;
        this.tokenCount = tokenCount;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.steps = steps;
        this.sigmas = sigmas;
        this.chunks = chunks;
        this.modulation = modulation;
        this.vaeInputScale = vaeInputScale;
        this.vaeInputZeroPoint = vaeInputZeroPoint;
        this.vaeOutputScale = vaeOutputScale;
        this.vaeInputElementCount = vaeInputElementCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NpuChainPlan) {
                NpuChainPlan npuChainPlan = (NpuChainPlan) o;
                // Doubles go through Double.compare, so two NaN scales count as equal while 0.0
                // and -0.0 do not. sigmas, chunks and modulation must be non-null, because their
                // equals is called directly.
                if (l_2.e(this.profileId, npuChainPlan.profileId) && this.tokenCount == npuChainPlan.tokenCount && this.gridWidth == npuChainPlan.gridWidth && this.gridHeight == npuChainPlan.gridHeight && this.steps == npuChainPlan.steps && this.sigmas.equals(npuChainPlan.sigmas) && this.chunks.equals(npuChainPlan.chunks) && this.modulation.equals(npuChainPlan.modulation) && Double.compare(this.vaeInputScale, npuChainPlan.vaeInputScale) == 0 && this.vaeInputZeroPoint == npuChainPlan.vaeInputZeroPoint && Double.compare(this.vaeOutputScale, npuChainPlan.vaeOutputScale) == 0 && this.vaeInputElementCount == npuChainPlan.vaeInputElementCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains every stored field in declaration order with multiplier 31. profileId, modulation,
     * sigmas and chunks must be non-null here. The hash uses the same fields as equals, so equal
     * plans hash equally.
     */
    @Override
    public final int hashCode() {
        // 16 is the fixed latent channel count, hashed as if it were a field.
        return Long.hashCode(this.vaeInputElementCount) + StringFormatter.mixDouble(this.vaeOutputScale, ComposeUtilsKt.hashCombine(this.vaeInputZeroPoint, StringFormatter.mixDouble(this.vaeInputScale, (this.modulation.hashCode() + StringBuilderUtils.mixObject(this.chunks, StringBuilderUtils.mixObject(this.sigmas, ComposeUtilsKt.hashCombine(this.steps, ComposeUtilsKt.hashCombine(16, ComposeUtilsKt.hashCombine(this.gridHeight, ComposeUtilsKt.hashCombine(this.gridWidth, ComposeUtilsKt.hashCombine(this.tokenCount, this.profileId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The label differs from the class name, and latentChannels=16 is printed as literal text
        // between gridHeight and steps.
        StringBuilder sb = StringFormatter.builderWithInt(this.tokenCount, "MediaTekNpugChainPlan(profileId=", this.profileId, ", tokenCount=", ", gridWidth=");
        StringFormatter.appendInts(sb, this.gridWidth, ", gridHeight=", this.gridHeight, ", latentChannels=16, steps=");
        sb.append(this.steps);
        sb.append(", sigmas=");
        sb.append(this.sigmas);
        sb.append(", chunks=");
        sb.append(this.chunks);
        sb.append(", modulation=");
        sb.append(this.modulation);
        sb.append(", vaeInputScale=");
        sb.append(this.vaeInputScale);
        sb.append(", vaeInputZeroPoint=");
        sb.append(this.vaeInputZeroPoint);
        ComposeUtilsKt.appendDouble(sb, ", vaeOutputScale=", this.vaeOutputScale, ", vaeInputElementCount=");
        return HashUtils.finishWithLong(this.vaeInputElementCount, ")", sb);
    }

    /**
     * Both arrays hold 16 entries, the same number as the fixed latent channel count. They are
     * public and static, so every caller shares them.
     */
    public static final float[] stdValues = {2.8184F, 1.4541F, 2.3275F, 2.6558F, 1.2196F, 1.7708F, 2.6052F, 2.0743F, 3.2687F, 2.1526F, 2.8652F, 1.5579F, 1.6382F, 1.1253F, 2.8251F, 1.916F};
    public static final float[] meanValues = {-0.7571F, -0.7089F, -0.9113F, 0.1075F, -0.1745F, 0.9653F, -0.1517F, 1.5508F, 0.4134F, -0.0715F, 0.5517F, -0.3632F, -0.1922F, -0.9497F, 0.2503F, -0.2921F};
}
