/*
 * Holds an immutable description of what an image generation engine accepts: schedulers, output
 * size bounds and step multiples, feature flags, optional UltraFix size bounds and a batch limit.
 * The full constructor assigns every field and then validates the combination, throwing
 * IllegalArgumentException on the first inconsistency. The mask constructor fills defaults before
 * delegating to it. withUltraFix builds an UltraFix-enabled copy through the same checks. equals,
 * hashCode and toString cover every field, so instances compare and print as plain values.
 */
package app.imageengine;

import app.chat3.ComposeUtilsKt;
import app.importer.SharedHelpers;
import checks.ValueChecks;
import hashing.HashUtils;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import labels.BooleanPairAppender;
import strings.IntLabelAppender;
import textformat.BooleanLabelAppender;

public final class ImageEngineGenerationCapabilities {
    public final Set supportedSchedulers;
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
    public final int ultraFixMinWidth;
    public final int ultraFixMaxWidth;
    public final int ultraFixMinHeight;
    public final int ultraFixMaxHeight;
    public final int ultraFixWidthMultiple;
    public final int ultraFixHeightMultiple;
    public final int ultraFixRequiredTileSize;
    public final boolean supportsLivePreview;
    public final boolean supportsLora;
    public final int maxBatchCount;

    /**
     * Fields are assigned first and validated afterwards. Any failed check throws, so the caller
     * never receives an object that breaks these rules.
     */
    public ImageEngineGenerationCapabilities(Set supportedSchedulers, int minWidth, int maxWidth, int minHeight, int maxHeight, int widthMultiple, int heightMultiple, boolean supportsNegativePrompt, boolean supportsPromptWeighting, boolean supportsTextualInversion, boolean requiresControlImage, boolean requiresInputImage, boolean supportsMask, boolean supportsClipSkip, boolean supportsVaeTiling, boolean supportsUltraFix, int ultraFixMinWidth, int ultraFixMaxWidth, int ultraFixMinHeight, int ultraFixMaxHeight, int ultraFixWidthMultiple, int ultraFixHeightMultiple, int ultraFixRequiredTileSize, boolean supportsLivePreview, boolean supportsLora, int maxBatchCount) {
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
        // An empty scheduler set is rejected. A null set fails even earlier, with a
        // NullPointerException from isEmpty.
        if (supportedSchedulers.isEmpty()) {
            throw new IllegalArgumentException("At least one image scheduler must be supported.");
        }
        // Each main dimension range must start at 1 or more and must not be inverted. Equal ends
        // are allowed: 512..512 passes, 512..256 throws.
        if (1 > minWidth || minWidth > maxWidth || 1 > minHeight || minHeight > maxHeight) {
            throw new IllegalArgumentException("Image capability bounds are invalid.");
        }
        // The main multiples are only checked for sign. Unlike the UltraFix bounds below, the main
        // bounds need not be divisible by them.
        if (widthMultiple <= 0 || heightMultiple <= 0) {
            throw new IllegalArgumentException("Image dimension multiples must be positive.");
        }
        if (supportsUltraFix) {
            // UltraFix bounds must lie in 64..8192, be non-inverted, and be exact multiples of
            // their axis multiple. A tile size of 0 means no required tile. Any other tile size
            // must fall inside both the width and height ranges and divide evenly by both
            // multiples. Example: 512..2048 with multiple 64 and tile 1024 passes, while tile 1000
            // throws because 1000 % 64 is 40.
            if (64 > ultraFixMinWidth || ultraFixMinWidth > ultraFixMaxWidth || 64 > ultraFixMinHeight || ultraFixMinHeight > ultraFixMaxHeight || ultraFixMaxWidth > 8192 || ultraFixMaxHeight > 8192 || ultraFixWidthMultiple <= 0 || ultraFixHeightMultiple <= 0 || ultraFixMinWidth % ultraFixWidthMultiple != 0 || ultraFixMaxWidth % ultraFixWidthMultiple != 0 || ultraFixMinHeight % ultraFixHeightMultiple != 0 || ultraFixMaxHeight % ultraFixHeightMultiple != 0 || (ultraFixRequiredTileSize != 0 && (ultraFixMinWidth > ultraFixRequiredTileSize || ultraFixRequiredTileSize > ultraFixMaxWidth || ultraFixMinHeight > ultraFixRequiredTileSize || ultraFixRequiredTileSize > ultraFixMaxHeight || ultraFixRequiredTileSize % ultraFixWidthMultiple != 0 || ultraFixRequiredTileSize % ultraFixHeightMultiple != 0))) {
                throw new IllegalArgumentException("UltraFix dimension capabilities are invalid.");
            }
        } else {
            // With UltraFix off, each of the seven UltraFix integers, tile size included, must be
            // zero. For example, ultraFixMaxWidth 2048 with supportsUltraFix false throws.
            List bounds = SharedHelpers.listOfElements(new Integer[]{Integer.valueOf(ultraFixMinWidth), Integer.valueOf(ultraFixMaxWidth), Integer.valueOf(ultraFixMinHeight), Integer.valueOf(ultraFixMaxHeight), Integer.valueOf(ultraFixWidthMultiple), Integer.valueOf(ultraFixHeightMultiple), Integer.valueOf(ultraFixRequiredTileSize)});
            if (!bounds.isEmpty()) {
                Iterator it = bounds.iterator();
                while (it.hasNext()) {
                    if (((Number) it.next()).intValue() != 0) {
                        throw new IllegalArgumentException("Unsupported UltraFix capabilities must not publish bounds.");
                    }
                }
            }
        }
        // Only batch counts 1 through 8 are accepted; 0 and 9 both throw.
        int batchCount = this.maxBatchCount;
        if (1 > batchCount || batchCount >= 9) {
            throw new IllegalArgumentException("Image batch capability must be between 1 and 8.");
        }
    }

    // Substitutes default values for the arguments whose bits are set in defaultsMask; the required tile size is always 0.
    public ImageEngineGenerationCapabilities(Set supportedSchedulers, int minWidth, int maxWidth, int minHeight, int maxHeight, int widthMultiple, int heightMultiple, boolean supportsNegativePrompt, boolean supportsPromptWeighting, boolean supportsTextualInversion, boolean requiresControlImage, boolean requiresInputImage, boolean supportsMask, boolean supportsClipSkip, boolean supportsVaeTiling, boolean supportsUltraFix, int ultraFixMinWidth, int ultraFixMaxWidth, int ultraFixMinHeight, int ultraFixMaxHeight, int ultraFixWidthMultiple, int ultraFixHeightMultiple, boolean supportsLivePreview, boolean supportsLora, int maxBatchCount, int defaultsMask) {
        // Each defaulted UltraFix bound copies the matching main bound, or the main multiple, only
        // when UltraFix stays enabled. That means the argument is true and bit 32768 is clear;
        // otherwise the bound becomes 0 so the disabled-UltraFix check still passes. Example: mask
        // 32 | 1048576 with UltraFix on gives widthMultiple 8 and ultraFixWidthMultiple 8. Bits
        // below 32 and bit 128 are not consulted, so the main bounds and supportsNegativePrompt
        // are always used as passed.
        this(supportedSchedulers, minWidth, maxWidth, minHeight, maxHeight, (defaultsMask & 32) != 0 ? 8 : widthMultiple, (defaultsMask & 64) != 0 ? 8 : heightMultiple, supportsNegativePrompt, (defaultsMask & 256) != 0 ? false : supportsPromptWeighting, (defaultsMask & 512) != 0 ? false : supportsTextualInversion, (defaultsMask & 1024) != 0 ? false : requiresControlImage, (defaultsMask & 2048) != 0 ? false : requiresInputImage, (defaultsMask & 4096) != 0 ? false : supportsMask, (defaultsMask & 8192) != 0 ? false : supportsClipSkip, (defaultsMask & 16384) != 0 ? false : supportsVaeTiling, (defaultsMask & 32768) != 0 ? false : supportsUltraFix, (65536 & defaultsMask) != 0 ? (supportsUltraFix && (defaultsMask & 32768) == 0 ? minWidth : 0) : ultraFixMinWidth, (131072 & defaultsMask) != 0 ? (supportsUltraFix && (defaultsMask & 32768) == 0 ? maxWidth : 0) : ultraFixMaxWidth, (262144 & defaultsMask) != 0 ? (supportsUltraFix && (defaultsMask & 32768) == 0 ? minHeight : 0) : ultraFixMinHeight, (524288 & defaultsMask) != 0 ? (supportsUltraFix && (defaultsMask & 32768) == 0 ? maxHeight : 0) : ultraFixMaxHeight, (1048576 & defaultsMask) != 0 ? (supportsUltraFix && (defaultsMask & 32768) == 0 ? (defaultsMask & 32) != 0 ? 8 : widthMultiple : 0) : ultraFixWidthMultiple, (2097152 & defaultsMask) != 0 ? (supportsUltraFix && (defaultsMask & 32768) == 0 ? (defaultsMask & 64) != 0 ? 8 : heightMultiple : 0) : ultraFixHeightMultiple, 0, (8388608 & defaultsMask) != 0 ? false : supportsLivePreview, (16777216 & defaultsMask) != 0 ? false : supportsLora, (defaultsMask & 33554432) != 0 ? 1 : maxBatchCount);
    }

    /**
     * Copies every field of capabilities except the UltraFix group. That group is replaced by
     * supportsUltraFix true, fixed maxima of 2048 and multiples of 64, plus the given minimums and
     * tile size.
     */
    public static ImageEngineGenerationCapabilities withUltraFix(ImageEngineGenerationCapabilities capabilities, int ultraFixMinWidth, int ultraFixMinHeight, int ultraFixRequiredTileSize) {
        Set supportedSchedulers = capabilities.supportedSchedulers;
        int minWidth = capabilities.minWidth;
        int maxWidth = capabilities.maxWidth;
        int minHeight = capabilities.minHeight;
        int maxHeight = capabilities.maxHeight;
        int widthMultiple = capabilities.widthMultiple;
        int heightMultiple = capabilities.heightMultiple;
        boolean supportsNegativePrompt = capabilities.supportsNegativePrompt;
        boolean supportsPromptWeighting = capabilities.supportsPromptWeighting;
        boolean supportsTextualInversion = capabilities.supportsTextualInversion;
        boolean requiresControlImage = capabilities.requiresControlImage;
        boolean requiresInputImage = capabilities.requiresInputImage;
        boolean supportsMask = capabilities.supportsMask;
        boolean supportsClipSkip = capabilities.supportsClipSkip;
        boolean supportsVaeTiling = capabilities.supportsVaeTiling;
        boolean supportsLivePreview = capabilities.supportsLivePreview;
        boolean supportsLora = capabilities.supportsLora;
        int maxBatchCount = capabilities.maxBatchCount;
        ValueChecks.checkNotNull("supportedSchedulers", supportedSchedulers);
        // Because of the fixed values, validation requires both minimums to be multiples of 64
        // between 64 and 2048. A nonzero tile size must lie between both minimums and 2048 in
        // steps of 64. For example, minimums 512 and tile 1024 pass, while a minimum of 500 throws
        // IllegalArgumentException.
        return new ImageEngineGenerationCapabilities(supportedSchedulers, minWidth, maxWidth, minHeight, maxHeight, widthMultiple, heightMultiple, supportsNegativePrompt, supportsPromptWeighting, supportsTextualInversion, requiresControlImage, requiresInputImage, supportsMask, supportsClipSkip, supportsVaeTiling, true, ultraFixMinWidth, 2048, ultraFixMinHeight, 2048, 64, 64, ultraFixRequiredTileSize, supportsLivePreview, supportsLora, maxBatchCount);
    }

    /**
     * Returns true at once for the same reference. Otherwise it requires the same class and then
     * compares all fields. The scheduler sets go through ValueChecks.areEqual and every other
     * field through ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageEngineGenerationCapabilities) {
                ImageEngineGenerationCapabilities other = (ImageEngineGenerationCapabilities) obj;
                if (ValueChecks.areEqual(this.supportedSchedulers, other.supportedSchedulers) && this.minWidth == other.minWidth && this.maxWidth == other.maxWidth && this.minHeight == other.minHeight && this.maxHeight == other.maxHeight && this.widthMultiple == other.widthMultiple && this.heightMultiple == other.heightMultiple && this.supportsNegativePrompt == other.supportsNegativePrompt && this.supportsPromptWeighting == other.supportsPromptWeighting && this.supportsTextualInversion == other.supportsTextualInversion && this.requiresControlImage == other.requiresControlImage && this.requiresInputImage == other.requiresInputImage && this.supportsMask == other.supportsMask && this.supportsClipSkip == other.supportsClipSkip && this.supportsVaeTiling == other.supportsVaeTiling && this.supportsUltraFix == other.supportsUltraFix && this.ultraFixMinWidth == other.ultraFixMinWidth && this.ultraFixMaxWidth == other.ultraFixMaxWidth && this.ultraFixMinHeight == other.ultraFixMinHeight && this.ultraFixMaxHeight == other.ultraFixMaxHeight && this.ultraFixWidthMultiple == other.ultraFixWidthMultiple && this.ultraFixHeightMultiple == other.ultraFixHeightMultiple && this.ultraFixRequiredTileSize == other.ultraFixRequiredTileSize && this.supportsLivePreview == other.supportsLivePreview && this.supportsLora == other.supportsLora && this.maxBatchCount == other.maxBatchCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order into one running value with multiplier 31. Integers go
     * through hashCombine and booleans through combineBoolean. Every field that equals compares
     * contributes, so equal instances hash equally.
     */
    @Override
    public final int hashCode() {
        int sizeHash = ComposeUtilsKt.hashCombine(this.widthMultiple, ComposeUtilsKt.hashCombine(this.maxHeight, ComposeUtilsKt.hashCombine(this.minHeight, ComposeUtilsKt.hashCombine(this.maxWidth, ComposeUtilsKt.hashCombine(this.minWidth, this.supportedSchedulers.hashCode() * 31, 31), 31), 31), 31), 31);
        int flagHash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(ComposeUtilsKt.hashCombine(this.heightMultiple, sizeHash, 31), 31, this.supportsNegativePrompt), 31, this.supportsPromptWeighting), 31, this.supportsTextualInversion), 31, this.requiresControlImage), 31, this.requiresInputImage), 31, this.supportsMask), 31, this.supportsClipSkip), 31, this.supportsVaeTiling), 31, this.supportsUltraFix);
        int ultraFixHash = ComposeUtilsKt.hashCombine(this.ultraFixHeightMultiple, ComposeUtilsKt.hashCombine(this.ultraFixWidthMultiple, ComposeUtilsKt.hashCombine(this.ultraFixMaxHeight, ComposeUtilsKt.hashCombine(this.ultraFixMinHeight, ComposeUtilsKt.hashCombine(this.ultraFixMaxWidth, ComposeUtilsKt.hashCombine(this.ultraFixMinWidth, flagHash, 31), 31), 31), 31), 31), 31);
        int result = HashUtils.combineBoolean(HashUtils.combineBoolean(ComposeUtilsKt.hashCombine(this.ultraFixRequiredTileSize, ultraFixHash, 31), 31, this.supportsLivePreview), 31, this.supportsLora);
        // maxBatchCount is added to the folded result rather than combined with the multiplier, so
        // it shifts the hash by its own value.
        return Integer.hashCode(this.maxBatchCount) + result;
    }

    /**
     * Renders every field as name=value in declaration order. Each helper call is handed the label
     * that precedes the next call's first value, so reordering these calls would mislabel values.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageEngineGenerationCapabilitiesSpec(supportedSchedulers=");
        builder.append(this.supportedSchedulers);
        builder.append(", minWidth=");
        builder.append(this.minWidth);
        builder.append(", maxWidth=");
        IntLabelAppender.appendIntPair(builder, this.maxWidth, ", minHeight=", this.minHeight, ", maxHeight=");
        IntLabelAppender.appendIntPair(builder, this.maxHeight, ", widthMultiple=", this.widthMultiple, ", heightMultiple=");
        BooleanLabelAppender.appendIntAndBoolean(builder, this.heightMultiple, ", supportsNegativePrompt=", this.supportsNegativePrompt, ", supportsPromptWeighting=");
        BooleanPairAppender.appendBooleanPair(", supportsTextualInversion=", ", requiresControlImage=", builder, this.supportsPromptWeighting, this.supportsTextualInversion);
        BooleanPairAppender.appendBooleanPair(", requiresInputImage=", ", supportsMask=", builder, this.requiresControlImage, this.requiresInputImage);
        BooleanPairAppender.appendBooleanPair(", supportsClipSkip=", ", supportsVaeTiling=", builder, this.supportsMask, this.supportsClipSkip);
        BooleanPairAppender.appendBooleanPair(", supportsUltraFix=", ", ultraFixMinWidth=", builder, this.supportsVaeTiling, this.supportsUltraFix);
        IntLabelAppender.appendIntPair(builder, this.ultraFixMinWidth, ", ultraFixMaxWidth=", this.ultraFixMaxWidth, ", ultraFixMinHeight=");
        IntLabelAppender.appendIntPair(builder, this.ultraFixMinHeight, ", ultraFixMaxHeight=", this.ultraFixMaxHeight, ", ultraFixWidthMultiple=");
        IntLabelAppender.appendIntPair(builder, this.ultraFixWidthMultiple, ", ultraFixHeightMultiple=", this.ultraFixHeightMultiple, ", ultraFixRequiredTileSize=");
        BooleanLabelAppender.appendIntAndBoolean(builder, this.ultraFixRequiredTileSize, ", supportsLivePreview=", this.supportsLivePreview, ", supportsLora=");
        return builder.append(this.supportsLora).append(", maxBatchCount=").append(this.maxBatchCount).append(")").toString();
    }
}
