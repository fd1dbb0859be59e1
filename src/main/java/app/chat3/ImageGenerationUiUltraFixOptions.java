/*
 * Holds the UltraFix settings for a target size, plus values derived from them once in the
 * constructor. The step counts are copied into denoiseSteps and totalSteps, and the tile counts
 * per side are computed by tiles. equals, hashCode and toString use only the seven constructor
 * inputs. Since the derived fields follow from those inputs, equal objects also agree on them.
 */
package app.chat3;

import app.hashing.HashUtils;
import app.runtime3.StringFormatter;

public final class ImageGenerationUiUltraFixOptions {
    public final double overlap;
    public final double strength;
    public final int inversionSteps;
    public final int refinementSteps;
    public final int tileSize;
    public final int targetWidth;
    public final int targetHeight;
    /**
     * What the UltraFix notice (app.agent.ui2.ContentLambda kind 20) shows: the inversion steps of
     * the refinement steps ("当前去噪步数 … / 总步数 …", the share strength stands for), and the tile
     * grid the whole image is processed in: per side, one tile when the side fits a tile, else the
     * tiles at a stride of tileSize less the overlap share (rounded) that cover it (judgment: the
     * grid itself is planned natively and no formula is in the tree).
     */
    public final int denoiseSteps;
    public final int totalSteps;
    public final int tileColumns;
    public final int tileRows;

    public ImageGenerationUiUltraFixOptions(
        int targetWidth,
      int targetHeight,
        double strength,
        int inversionSteps,
        int refinementSteps,
        int tileSize,
        double overlap
    ) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.strength = strength;
        this.inversionSteps = inversionSteps;
        this.refinementSteps = refinementSteps;
        this.tileSize = tileSize;
        this.overlap = overlap;
        // These two fields are plain copies of inversionSteps and refinementSteps; strength is not
        // applied to them.
        this.denoiseSteps = inversionSteps;
        this.totalSteps = refinementSteps;
        this.tileColumns = tiles(targetWidth, tileSize, overlap);
        this.tileRows = tiles(targetHeight, tileSize, overlap);
    }

    /**
     * A non-positive tileSize, or a side no longer than one tile, gives 1. Otherwise stride is
     * tileSize minus the rounded overlap share, floored at 1 so that an overlap of 1 or more
     * cannot divide by zero. The count is the ceiling of (side - tileSize) / stride, plus the
     * first tile. For example, side 2048, tileSize 1024 and overlap 0.25 give a stride of 768;
     * (1024 + 767) / 768 = 2, plus 1 gives 3 tiles, starting at 0, 768 and 1536.
     */
    private static int tiles(int side, int tileSize, double overlap) {
        if (tileSize <= 0 || side <= tileSize) {
            return 1;
        }
        int stride = Math.max(1, tileSize - (int) Math.round(tileSize * overlap));
        return (side - tileSize + stride - 1) / stride + 1;
    }

    /**
     * Double.compare makes NaN equal to NaN and 0.0 different from -0.0 for strength and overlap.
     * The same values therefore hash alike through Double.hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationUiUltraFixOptions)) {
            return false;
        }
        ImageGenerationUiUltraFixOptions other = (ImageGenerationUiUltraFixOptions) obj;
        if (this.targetWidth != other.targetWidth) {
            return false;
        }
        if (this.targetHeight != other.targetHeight) {
            return false;
        }
        if (Double.compare(this.strength, other.strength) != 0) {
            return false;
        }
        if (this.inversionSteps != other.inversionSteps) {
            return false;
        }
        if (this.refinementSteps != other.refinementSteps) {
            return false;
        }
        if (this.tileSize != other.tileSize) {
            return false;
        }
        return Double.compare(this.overlap, other.overlap) == 0;
    }

    /**
     * Folds the fields in the same order equals checks them, starting from targetWidth's hash
     * times 31 and adding overlap's Double.hashCode last. Any field added to equals must join this
     * chain as well.
     */
    public int hashCode() {
        int hash = Integer.hashCode(this.targetWidth);
        hash *= 31;
        int hashCombine = ComposeUtilsKt.hashCombine(this.targetHeight, hash, 31);
        int withStrength = StringFormatter.combineDouble(this.strength, hashCombine, 31);
        int hashCombine2 = ComposeUtilsKt.hashCombine(this.inversionSteps, withStrength, 31);
        int hashCombine3 = ComposeUtilsKt.hashCombine(this.refinementSteps, hashCombine2, 31);
        int hashCombine4 = ComposeUtilsKt.hashCombine(this.tileSize, hashCombine3, 31);
        return hashCombine4 + Double.hashCode(this.overlap);
    }

    /**
     * Prints only the seven inputs; the derived step and tile fields do not appear.
     */
    public String toString() {
        StringBuilder sb = HashUtils.builderFromInts(this.targetWidth, "ImageGenerationUiUltraFixOptions(targetWidth=", ", targetHeight=", ", strength=", this.targetHeight);
        sb.append(this.strength);
        sb.append(", inversionSteps=");
        sb.append(this.inversionSteps);
        StringFormatter.appendLabeledInts(sb, ", refinementSteps=", this.refinementSteps, ", tileSize=", this.tileSize);
        sb.append(", overlap=");
        sb.append(this.overlap);
        sb.append(")");
        return sb.toString();
    }
}
