/*
 * Holds one immutable set of limits and feature flags for image generation: allowed schedulers,
 * size bounds with required multiples, a separate size range for the ultra-fix pass, and switches
 * for prompt, mask, preview, LoRA and batch features. The full constructor stores all twenty-six
 * values as given. The defaults constructor and copy$default both build on it, using bit masks to
 * choose which values come from arguments and which are filled in. equals, hashCode and toString
 * each cover all twenty-six fields, so instances built by different routes compare equal when
 * every value matches.
 */
package com.ralbetro.mca;

import pointer.icon.y_2;
import ee.l_2;
import java.util.Set;
import l.e0_2;
import app.chat3.i_2;

public final class ImageGenerationCapabilities {
    /**
     * Kept as a raw Set and the only field passed to l_2.i before it is stored; copy$default
     * always reuses the source instance's set and takes no new one.
     */
    public final Set supportedSchedulers;
    /**
     * The size bounds and multiples are stored unchecked: nothing here enforces minWidth <=
     * maxWidth, minHeight <= maxHeight or a positive multiple.
     */
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;
    public final int widthMultiple;
    public final int heightMultiple;
    public final boolean supportsNegativePrompt;
    public final boolean supportsPromptWeighting;
    public final boolean supportsTextualInversion;
    public final boolean requiresControlImage;
    public final boolean requiresInputImage;
    public final boolean supportsMask;
    public final boolean supportsClipSkip;
    public final boolean supportsVaeTiling;
    public final boolean supportsUltraFix;
    /**
     * The ultraFix bounds mirror the main size fields. When the defaults constructor fills them
     * in, each copies its main counterpart if ultra fix stays enabled and becomes 0 otherwise.
     */
    public final int ultraFixMinWidth;
    public final int ultraFixMaxWidth;
    public final int ultraFixMinHeight;
    public final int ultraFixMaxHeight;
    public final int ultraFixWidthMultiple;
    public final int ultraFixHeightMultiple;
    /**
     * The defaults constructor always passes 0 here, so a nonzero tile size can come only from the
     * full constructor or copy$default.
     */
    public final int ultraFixRequiredTileSize;
    public final boolean supportsLivePreview;
    public final boolean supportsLora;
    /**
     * Falls back to 1 in two cases: in the defaults constructor when bit 33554432 is set, and in
     * copy$default when that bit is clear.
     */
    public final int maxBatchCount;

    /**
     * Assigns every argument straight to its field with no range or consistency checks; the
     * defaults constructor and copy$default both end up here.
     */
    public ImageGenerationCapabilities(Set supportedSchedulers, int minWidth, int maxWidth, int minHeight, int maxHeight, int widthMultiple, int heightMultiple, boolean supportsNegativePrompt, boolean supportsPromptWeighting, boolean supportsTextualInversion, boolean requiresControlImage, boolean requiresInputImage, boolean supportsMask, boolean supportsClipSkip, boolean supportsVaeTiling, boolean supportsUltraFix, int ultraFixMinWidth, int ultraFixMaxWidth, int ultraFixMinHeight, int ultraFixMaxHeight, int ultraFixWidthMultiple, int ultraFixHeightMultiple, int ultraFixRequiredTileSize, boolean supportsLivePreview, boolean supportsLora, int maxBatchCount) {
        l_2.i("supportedSchedulers", supportedSchedulers);
        this.supportedSchedulers = supportedSchedulers;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.widthMultiple = widthMultiple;
        this.heightMultiple = heightMultiple;
        this.supportsNegativePrompt = supportsNegativePrompt;
        this.supportsPromptWeighting = supportsPromptWeighting;
        this.supportsTextualInversion = supportsTextualInversion;
        this.requiresControlImage = requiresControlImage;
        this.requiresInputImage = requiresInputImage;
        this.supportsMask = supportsMask;
        this.supportsClipSkip = supportsClipSkip;
        this.supportsVaeTiling = supportsVaeTiling;
        this.supportsUltraFix = supportsUltraFix;
        this.ultraFixMinWidth = ultraFixMinWidth;
        this.ultraFixMaxWidth = ultraFixMaxWidth;
        this.ultraFixMinHeight = ultraFixMinHeight;
        this.ultraFixMaxHeight = ultraFixMaxHeight;
        this.ultraFixWidthMultiple = ultraFixWidthMultiple;
        this.ultraFixHeightMultiple = ultraFixHeightMultiple;
        this.ultraFixRequiredTileSize = ultraFixRequiredTileSize;
        this.supportsLivePreview = supportsLivePreview;
        this.supportsLora = supportsLora;
        this.maxBatchCount = maxBatchCount;
    }

    // Bits set in defaults replace the matching argument with its default value.
    public ImageGenerationCapabilities(Set supportedSchedulers, int minWidth, int maxWidth, int minHeight, int maxHeight, int widthMultiple, int heightMultiple, boolean supportsNegativePrompt, boolean supportsPromptWeighting, boolean supportsTextualInversion, boolean supportsClipSkip, boolean supportsVaeTiling, boolean supportsUltraFix, int ultraFixMinWidth, int ultraFixMaxWidth, int ultraFixMinHeight, int ultraFixMaxHeight, int ultraFixWidthMultiple, int ultraFixHeightMultiple, boolean supportsLivePreview, boolean supportsLora, int maxBatchCount, int defaults) {
        // Bits 32 and 64 reset the width and height multiples to 8. Bits 8192, 16384, 32768 and
        // 16777216 turn clip skip, VAE tiling, ultra fix and LoRA off. Bits 65536 to 2097152
        // derive the six ultraFix bounds, and 33554432 sets the batch count to 1.
        // requiresControlImage, requiresInputImage and supportsMask are always false here,
        // ultraFixRequiredTileSize is always 0, and supportsLivePreview is never defaulted.
        // Example: defaults = 32 | 65536, widthMultiple 16, minWidth 256, supportsUltraFix true
        // gives widthMultiple 8 and ultraFixMinWidth 256. Adding bit 32768 gives false and 0.
        this(supportedSchedulers, minWidth, maxWidth, minHeight, maxHeight, (defaults & 32) != 0 ? 8 : widthMultiple, (defaults & 64) != 0 ? 8 : heightMultiple, supportsNegativePrompt, supportsPromptWeighting, supportsTextualInversion, false, false, false, (defaults & 8192) != 0 ? false : supportsClipSkip, (defaults & 16384) != 0 ? false : supportsVaeTiling, (defaults & 32768) != 0 ? false : supportsUltraFix, (defaults & 65536) != 0 ? ((defaults & 32768) == 0 && supportsUltraFix ? minWidth : 0) : ultraFixMinWidth, (defaults & 131072) != 0 ? ((defaults & 32768) == 0 && supportsUltraFix ? maxWidth : 0) : ultraFixMaxWidth, (defaults & 262144) != 0 ? ((defaults & 32768) == 0 && supportsUltraFix ? minHeight : 0) : ultraFixMinHeight, (defaults & 524288) != 0 ? ((defaults & 32768) == 0 && supportsUltraFix ? maxHeight : 0) : ultraFixMaxHeight, (defaults & 1048576) != 0 ? ((defaults & 32768) == 0 && supportsUltraFix ? ((defaults & 32) != 0 ? 8 : widthMultiple) : 0) : ultraFixWidthMultiple, (defaults & 2097152) != 0 ? ((defaults & 32768) == 0 && supportsUltraFix ? ((defaults & 64) != 0 ? 8 : heightMultiple) : 0) : ultraFixHeightMultiple, 0, supportsLivePreview, (defaults & 16777216) != 0 ? false : supportsLora, (defaults & 33554432) != 0 ? 1 : maxBatchCount);
    }

    /** copy$default under the name ModelPresets calls it by. */
    public static ImageGenerationCapabilities copy(ImageGenerationCapabilities capabilities, int newMinWidth, int newMaxWidth, int newMinHeight, int newMaxHeight, int newWidthMultiple, int newHeightMultiple, boolean newSupportsPromptWeighting, boolean newSupportsTextualInversion, boolean newSupportsUltraFix, int newUltraFixMinWidth, int newUltraFixMaxWidth, int newUltraFixMinHeight, int newUltraFixMaxHeight, int newUltraFixWidthMultiple, int newUltraFixHeightMultiple, int newUltraFixRequiredTileSize, int mask) {
        // Passes mask through unchanged, so its bits keep the same meaning they have in
        // copy$default.
        return copy$default(capabilities, newMinWidth, newMaxWidth, newMinHeight, newMaxHeight, newWidthMultiple, newHeightMultiple, newSupportsPromptWeighting, newSupportsTextualInversion, newSupportsUltraFix, newUltraFixMinWidth, newUltraFixMaxWidth, newUltraFixMinHeight, newUltraFixMaxHeight, newUltraFixWidthMultiple, newUltraFixHeightMultiple, newUltraFixRequiredTileSize, mask);
    }

    public final Set getSupportedSchedulers() {
        return this.supportedSchedulers;
    }

    // Bits set in mask keep the value of the given instance instead of the argument.
    public static ImageGenerationCapabilities copy$default(ImageGenerationCapabilities capabilities, int newMinWidth, int newMaxWidth, int newMinHeight, int newMaxHeight, int newWidthMultiple, int newHeightMultiple, boolean newSupportsPromptWeighting, boolean newSupportsTextualInversion, boolean newSupportsUltraFix, int newUltraFixMinWidth, int newUltraFixMaxWidth, int newUltraFixMinHeight, int newUltraFixMaxHeight, int newUltraFixWidthMultiple, int newUltraFixHeightMultiple, int newUltraFixRequiredTileSize, int mask) {
        // supportedSchedulers, supportsNegativePrompt, supportsClipSkip and supportsVaeTiling are
        // always copied from the source whatever the mask holds. Bits 1, 128, 8192 and 16384 are
        // never read here.
        Set supportedSchedulers = capabilities.supportedSchedulers;
        // Example: mask = 2 | 4, newMinWidth 512, source minWidth 256. The result keeps minWidth
        // 256 and the source maxWidth, while minHeight, with bit 8 clear, takes newMinHeight.
        int minWidth = (mask & 2) != 0 ? capabilities.minWidth : newMinWidth;
        int maxWidth = (mask & 4) != 0 ? capabilities.maxWidth : newMaxWidth;
        int minHeight = (mask & 8) != 0 ? capabilities.minHeight : newMinHeight;
        int maxHeight = (mask & 16) != 0 ? capabilities.maxHeight : newMaxHeight;
        int widthMultiple = (mask & 32) != 0 ? capabilities.widthMultiple : newWidthMultiple;
        int heightMultiple = (mask & 64) != 0 ? capabilities.heightMultiple : newHeightMultiple;
        boolean supportsNegativePrompt = capabilities.supportsNegativePrompt;
        boolean supportsPromptWeighting = (mask & 256) != 0 ? capabilities.supportsPromptWeighting : newSupportsPromptWeighting;
        boolean supportsTextualInversion = (mask & 512) != 0 ? capabilities.supportsTextualInversion : newSupportsTextualInversion;
        // The six fields that have no argument behave differently: a clear bit does not keep the
        // source value but substitutes a fixed one. requiresControlImage, requiresInputImage and
        // supportsLora become true, supportsMask and supportsLivePreview become false, and
        // maxBatchCount becomes 1.
        boolean requiresControlImage = (mask & 1024) != 0 ? capabilities.requiresControlImage : true;
        boolean requiresInputImage = (mask & 2048) != 0 ? capabilities.requiresInputImage : true;
        boolean supportsMask = (mask & 4096) != 0 ? capabilities.supportsMask : false;
        boolean supportsClipSkip = capabilities.supportsClipSkip;
        boolean supportsVaeTiling = capabilities.supportsVaeTiling;
        boolean supportsUltraFix = (mask & 32768) != 0 ? capabilities.supportsUltraFix : newSupportsUltraFix;
        int ultraFixMinWidth = (mask & 65536) != 0 ? capabilities.ultraFixMinWidth : newUltraFixMinWidth;
        int ultraFixMaxWidth = (mask & 131072) != 0 ? capabilities.ultraFixMaxWidth : newUltraFixMaxWidth;
        int ultraFixMinHeight = (mask & 262144) != 0 ? capabilities.ultraFixMinHeight : newUltraFixMinHeight;
        int ultraFixMaxHeight = (mask & 524288) != 0 ? capabilities.ultraFixMaxHeight : newUltraFixMaxHeight;
        int ultraFixWidthMultiple = (mask & 1048576) != 0 ? capabilities.ultraFixWidthMultiple : newUltraFixWidthMultiple;
        int ultraFixHeightMultiple = (mask & 2097152) != 0 ? capabilities.ultraFixHeightMultiple : newUltraFixHeightMultiple;
        int ultraFixRequiredTileSize = (mask & 4194304) != 0 ? capabilities.ultraFixRequiredTileSize : newUltraFixRequiredTileSize;
        boolean supportsLivePreview = (mask & 8388608) != 0 ? capabilities.supportsLivePreview : false;
        boolean supportsLora = (mask & 16777216) != 0 ? capabilities.supportsLora : true;
        int maxBatchCount = (mask & 33554432) != 0 ? capabilities.maxBatchCount : 1;
        l_2.i("supportedSchedulers", supportedSchedulers);
        return new ImageGenerationCapabilities(supportedSchedulers, minWidth, maxWidth, minHeight, maxHeight, widthMultiple, heightMultiple, supportsNegativePrompt, supportsPromptWeighting, supportsTextualInversion, requiresControlImage, requiresInputImage, supportsMask, supportsClipSkip, supportsVaeTiling, supportsUltraFix, ultraFixMinWidth, ultraFixMaxWidth, ultraFixMinHeight, ultraFixMaxHeight, ultraFixWidthMultiple, ultraFixHeightMultiple, ultraFixRequiredTileSize, supportsLivePreview, supportsLora, maxBatchCount);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields in declaration order and returns at the first difference.
        // supportedSchedulers goes through l_2.e and every other field through ==, so one changed
        // value, even ultraFixRequiredTileSize, makes two instances unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationCapabilities)) {
            return false;
        }
        ImageGenerationCapabilities imageGenerationCapabilities = (ImageGenerationCapabilities) obj;
        if (!l_2.e(this.supportedSchedulers, imageGenerationCapabilities.supportedSchedulers)) {
            return false;
        }
        if (this.minWidth != imageGenerationCapabilities.minWidth) {
            return false;
        }
        if (this.maxWidth != imageGenerationCapabilities.maxWidth) {
            return false;
        }
        if (this.minHeight != imageGenerationCapabilities.minHeight) {
            return false;
        }
        if (this.maxHeight != imageGenerationCapabilities.maxHeight) {
            return false;
        }
        if (this.widthMultiple != imageGenerationCapabilities.widthMultiple) {
            return false;
        }
        if (this.heightMultiple != imageGenerationCapabilities.heightMultiple) {
            return false;
        }
        if (this.supportsNegativePrompt != imageGenerationCapabilities.supportsNegativePrompt) {
            return false;
        }
        if (this.supportsPromptWeighting != imageGenerationCapabilities.supportsPromptWeighting) {
            return false;
        }
        if (this.supportsTextualInversion != imageGenerationCapabilities.supportsTextualInversion) {
            return false;
        }
        if (this.requiresControlImage != imageGenerationCapabilities.requiresControlImage) {
            return false;
        }
        if (this.requiresInputImage != imageGenerationCapabilities.requiresInputImage) {
            return false;
        }
        if (this.supportsMask != imageGenerationCapabilities.supportsMask) {
            return false;
        }
        if (this.supportsClipSkip != imageGenerationCapabilities.supportsClipSkip) {
            return false;
        }
        if (this.supportsVaeTiling != imageGenerationCapabilities.supportsVaeTiling) {
            return false;
        }
        if (this.supportsUltraFix != imageGenerationCapabilities.supportsUltraFix) {
            return false;
        }
        if (this.ultraFixMinWidth != imageGenerationCapabilities.ultraFixMinWidth) {
            return false;
        }
        if (this.ultraFixMaxWidth != imageGenerationCapabilities.ultraFixMaxWidth) {
            return false;
        }
        if (this.ultraFixMinHeight != imageGenerationCapabilities.ultraFixMinHeight) {
            return false;
        }
        if (this.ultraFixMaxHeight != imageGenerationCapabilities.ultraFixMaxHeight) {
            return false;
        }
        if (this.ultraFixWidthMultiple != imageGenerationCapabilities.ultraFixWidthMultiple) {
            return false;
        }
        if (this.ultraFixHeightMultiple != imageGenerationCapabilities.ultraFixHeightMultiple) {
            return false;
        }
        if (this.ultraFixRequiredTileSize != imageGenerationCapabilities.ultraFixRequiredTileSize) {
            return false;
        }
        if (this.supportsLivePreview != imageGenerationCapabilities.supportsLivePreview) {
            return false;
        }
        if (this.supportsLora != imageGenerationCapabilities.supportsLora) {
            return false;
        }
        return this.maxBatchCount == imageGenerationCapabilities.maxBatchCount;
    }

    @Override
    public final int hashCode() {
        // The fields enter innermost first in declaration order, starting from
        // supportedSchedulers.hashCode() * 31. Integer.hashCode(maxBatchCount) is added outside
        // the nesting. Every field that equals compares appears here, so a new field must be added
        // to both methods together.
        return Integer.hashCode(this.maxBatchCount) + e0_2.e(e0_2.e(i_2.a(this.ultraFixRequiredTileSize, i_2.a(this.ultraFixHeightMultiple, i_2.a(this.ultraFixWidthMultiple, i_2.a(this.ultraFixMaxHeight, i_2.a(this.ultraFixMinHeight, i_2.a(this.ultraFixMaxWidth, i_2.a(this.ultraFixMinWidth, e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(i_2.a(this.heightMultiple, i_2.a(this.widthMultiple, i_2.a(this.maxHeight, i_2.a(this.minHeight, i_2.a(this.maxWidth, i_2.a(this.minWidth, this.supportedSchedulers.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31, this.supportsNegativePrompt), 31, this.supportsPromptWeighting), 31, this.supportsTextualInversion), 31, this.requiresControlImage), 31, this.requiresInputImage), 31, this.supportsMask), 31, this.supportsClipSkip), 31, this.supportsVaeTiling), 31, this.supportsUltraFix), 31), 31), 31), 31), 31), 31), 31), 31, this.supportsLivePreview), 31, this.supportsLora);
    }

    @Override
    public final String toString() {
        // The labels from supportsTextualInversion to ultraFixMinWidth are not appended directly.
        // They are handed to the four y_2.r calls, so the text between supportsPromptWeighting=
        // and the ultraFixMinWidth value depends on those calls and their argument order.
        StringBuilder sb = new StringBuilder("ImageGenerationCapabilities(supportedSchedulers=");
        sb.append(this.supportedSchedulers);
        sb.append(", minWidth=");
        sb.append(this.minWidth);
        sb.append(", maxWidth=");
        sb.append(this.maxWidth);
        sb.append(", minHeight=");
        sb.append(this.minHeight);
        sb.append(", maxHeight=");
        sb.append(this.maxHeight);
        sb.append(", widthMultiple=");
        sb.append(this.widthMultiple);
        sb.append(", heightMultiple=");
        sb.append(this.heightMultiple);
        sb.append(", supportsNegativePrompt=");
        sb.append(this.supportsNegativePrompt);
        sb.append(", supportsPromptWeighting=");
        // Each call takes the two labels that follow the previous value, then the builder, then
        // two boolean fields. The label passed last to the final call must be ultraFixMinWidth,
        // because its value is appended right after.
        y_2.r(", supportsTextualInversion=", ", requiresControlImage=", sb, this.supportsPromptWeighting, this.supportsTextualInversion);
        y_2.r(", requiresInputImage=", ", supportsMask=", sb, this.requiresControlImage, this.requiresInputImage);
        y_2.r(", supportsClipSkip=", ", supportsVaeTiling=", sb, this.supportsMask, this.supportsClipSkip);
        y_2.r(", supportsUltraFix=", ", ultraFixMinWidth=", sb, this.supportsVaeTiling, this.supportsUltraFix);
        sb.append(this.ultraFixMinWidth);
        sb.append(", ultraFixMaxWidth=");
        sb.append(this.ultraFixMaxWidth);
        sb.append(", ultraFixMinHeight=");
        sb.append(this.ultraFixMinHeight);
        sb.append(", ultraFixMaxHeight=");
        sb.append(this.ultraFixMaxHeight);
        sb.append(", ultraFixWidthMultiple=");
        sb.append(this.ultraFixWidthMultiple);
        sb.append(", ultraFixHeightMultiple=");
        sb.append(this.ultraFixHeightMultiple);
        sb.append(", ultraFixRequiredTileSize=");
        sb.append(this.ultraFixRequiredTileSize);
        sb.append(", supportsLivePreview=");
        sb.append(this.supportsLivePreview);
        sb.append(", supportsLora=");
        sb.append(this.supportsLora);
        sb.append(", maxBatchCount=");
        sb.append(this.maxBatchCount);
        sb.append(")");
        return sb.toString();
    }
}
