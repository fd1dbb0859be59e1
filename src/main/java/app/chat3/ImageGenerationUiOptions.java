/*
 * Immutable value object describing the image-generation options chosen in the UI, compared,
 * hashed and printed field by field. equals checks each field in declaration order, hashCode folds
 * the same fields into a 31-based running hash, and toString renders them in that order. The three
 * methods must change together whenever a field is added, removed or reordered. A field that
 * appears in equals but not in hashCode would break hash-based collections.
 */
package app.chat3;

import app.core.Intrinsics;
import app.hashing.HashCodes;
import app.lists.ListHashCodes;
import app.metadata.MetadataUtils;
import java.util.List;
import pointer.icon.StringBuilderUtils;

/**
 * Only ultraFix has an accessor; the other fields are read directly.
 */
public final class ImageGenerationUiOptions {
    /**
     * Compared with == in equals and hashed without a null check, so a null taskMode makes
     * hashCode throw NullPointerException.
     */
    public final GenerationMode taskMode;
    public final String negativePrompt;
    public final String inputImageUri;
    public final String maskImageUri;
    public final String controlImageUri;
    /**
     * The boxed numeric fields below may be null: hashCode substitutes 0 for each null, and equals
     * compares them with Intrinsics.areEqual instead of ==.
     */
    public final Double strength;
    public final Double controlStrength;
    public final Integer clipSkip;
    /**
     * Primitive int compared with == and folded into the hash through ComposeUtilsKt.hashCombine.
     */
    public final int batchCount;
    /**
     * Typed Object although the constructor takes a List. equals calls loras.equals directly, so a
     * null value would throw NullPointerException there.
     */
    public final Object loras;
    public final Integer vaeTileSize;
    public final Double vaeTileOverlap;
    public final Integer width;
    public final Integer height;
    public final Integer steps;
    public final Double cfgScale;
    public final Integer seed;
    public final String sampleMethod;
    /**
     * Compared with == like taskMode, but hashCode treats null as 0, so of these two only this
     * field may be null without hashCode failing.
     */
    public final ToolType previewMode;
    public final Integer previewInterval;
    /**
     * Like loras, compared by calling its own equals, so equals does not tolerate null here.
     */
    public final List textualInversionIds;
    public final ImageGenerationUiUltraFixOptions ultraFix;

    /**
     * Stores each argument by reference without copying or validating; loras arrives as a List and
     * is widened to Object.
     */
    public ImageGenerationUiOptions(GenerationMode taskMode, String negativePrompt, String inputImageUri, String maskImageUri,
                                    String controlImageUri, Double strength, Double controlStrength, Integer clipSkip,
                                    int batchCount, List loras, Integer vaeTileSize, Double vaeTileOverlap,
                                    Integer width, Integer height, Integer steps, Double cfgScale,
                                    Integer seed, String sampleMethod, ToolType previewMode, Integer previewInterval,
                                    List textualInversionIds, ImageGenerationUiUltraFixOptions ultraFix) {
        this.taskMode = taskMode;
        this.negativePrompt = negativePrompt;
        this.inputImageUri = inputImageUri;
        this.maskImageUri = maskImageUri;
        this.controlImageUri = controlImageUri;
        this.strength = strength;
        this.controlStrength = controlStrength;
        this.clipSkip = clipSkip;
        this.batchCount = batchCount;
        this.loras = loras;
        this.vaeTileSize = vaeTileSize;
        this.vaeTileOverlap = vaeTileOverlap;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.seed = seed;
        this.sampleMethod = sampleMethod;
        this.previewMode = previewMode;
        this.previewInterval = previewInterval;
        this.textualInversionIds = textualInversionIds;
        this.ultraFix = ultraFix;
    }

    public final ImageGenerationUiUltraFixOptions getUltraFix() {
        return this.ultraFix;
    }

    public final boolean equals(Object obj) {
        // Identity short-circuits the field-by-field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ImageGenerationUiOptions)) {
            return false;
        }
        ImageGenerationUiOptions imageGenerationUiOptions = (ImageGenerationUiOptions) obj;
        // Fields are compared in declaration order, and && stops at the first mismatch, so later
        // fields are not read once one differs.
        return this.taskMode == imageGenerationUiOptions.taskMode && Intrinsics.areEqual(this.negativePrompt, imageGenerationUiOptions.negativePrompt) && Intrinsics.areEqual(this.inputImageUri, imageGenerationUiOptions.inputImageUri) && Intrinsics.areEqual(this.maskImageUri, imageGenerationUiOptions.maskImageUri) && Intrinsics.areEqual(this.controlImageUri, imageGenerationUiOptions.controlImageUri) && Intrinsics.areEqual(this.strength, imageGenerationUiOptions.strength) && Intrinsics.areEqual(this.controlStrength, imageGenerationUiOptions.controlStrength) && Intrinsics.areEqual(this.clipSkip, imageGenerationUiOptions.clipSkip) && this.batchCount == imageGenerationUiOptions.batchCount && this.loras.equals(imageGenerationUiOptions.loras) && Intrinsics.areEqual(this.vaeTileSize, imageGenerationUiOptions.vaeTileSize) && Intrinsics.areEqual(this.vaeTileOverlap, imageGenerationUiOptions.vaeTileOverlap) && Intrinsics.areEqual(this.width, imageGenerationUiOptions.width) && Intrinsics.areEqual(this.height, imageGenerationUiOptions.height) && Intrinsics.areEqual(this.steps, imageGenerationUiOptions.steps) && Intrinsics.areEqual(this.cfgScale, imageGenerationUiOptions.cfgScale) && Intrinsics.areEqual(this.seed, imageGenerationUiOptions.seed) && Intrinsics.areEqual(this.sampleMethod, imageGenerationUiOptions.sampleMethod) && this.previewMode == imageGenerationUiOptions.previewMode && Intrinsics.areEqual(this.previewInterval, imageGenerationUiOptions.previewInterval) && this.textualInversionIds.equals(imageGenerationUiOptions.textualInversionIds) && Intrinsics.areEqual(this.ultraFix, imageGenerationUiOptions.ultraFix);
    }

    public final int hashCode() {
        // Running hash: each step adds the next field's hash (0 for null) and multiplies by 31.
        // With every nullable field null and taskMode hashing to 1, the value is 31 here and (31 +
        // 0) * 31 = 961 after negativePrompt.
        int hashCode = this.taskMode.hashCode() * 31;
        String negativePrompt = this.negativePrompt;
        int hashCode2 = (hashCode + (negativePrompt == null ? 0 : negativePrompt.hashCode())) * 31;
        String inputImageUri = this.inputImageUri;
        int hashCode3 = (hashCode2 + (inputImageUri == null ? 0 : inputImageUri.hashCode())) * 31;
        String maskImageUri = this.maskImageUri;
        int hashCode4 = (hashCode3 + (maskImageUri == null ? 0 : maskImageUri.hashCode())) * 31;
        String controlImageUri = this.controlImageUri;
        int hashCode5 = (hashCode4 + (controlImageUri == null ? 0 : controlImageUri.hashCode())) * 31;
        Double strength = this.strength;
        int hashCode6 = (hashCode5 + (strength == null ? 0 : strength.hashCode())) * 31;
        Double controlStrength = this.controlStrength;
        int hashCode7 = (hashCode6 + (controlStrength == null ? 0 : controlStrength.hashCode())) * 31;
        Integer clipSkip = this.clipSkip;
        // batchCount, the clipSkip step and loras are folded through hashCombine and
        // HashCodes.combine, both called with multiplier 31, before the plain pattern resumes with
        // vaeTileSize.
        int combined = HashCodes.combine(ComposeUtilsKt.hashCombine(this.batchCount, (hashCode7 + (clipSkip == null ? 0 : clipSkip.hashCode())) * 31, 31), 31, this.loras);
        Integer vaeTileSize = this.vaeTileSize;
        int hashCode8 = (combined + (vaeTileSize == null ? 0 : vaeTileSize.hashCode())) * 31;
        Double vaeTileOverlap = this.vaeTileOverlap;
        int hashCode9 = (hashCode8 + (vaeTileOverlap == null ? 0 : vaeTileOverlap.hashCode())) * 31;
        Integer width = this.width;
        int hashCode10 = (hashCode9 + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int hashCode11 = (hashCode10 + (height == null ? 0 : height.hashCode())) * 31;
        Integer steps = this.steps;
        int hashCode12 = (hashCode11 + (steps == null ? 0 : steps.hashCode())) * 31;
        Double cfgScale = this.cfgScale;
        int hashCode13 = (hashCode12 + (cfgScale == null ? 0 : cfgScale.hashCode())) * 31;
        Integer seed = this.seed;
        int hashCode14 = (hashCode13 + (seed == null ? 0 : seed.hashCode())) * 31;
        String sampleMethod = this.sampleMethod;
        int hashCode15 = (hashCode14 + (sampleMethod == null ? 0 : sampleMethod.hashCode())) * 31;
        ToolType previewMode = this.previewMode;
        int hashCode16 = (hashCode15 + (previewMode == null ? 0 : previewMode.hashCode())) * 31;
        Integer previewInterval = this.previewInterval;
        // textualInversionIds is folded in through ListHashCodes.combineList with multiplier 31.
        int hashCode17 = ListHashCodes.combineList((hashCode16 + (previewInterval == null ? 0 : previewInterval.hashCode())) * 31, 31, this.textualInversionIds);
        ImageGenerationUiUltraFixOptions ultraFix = this.ultraFix;
        // ultraFix is added last without a further multiply, contributing 0 when null.
        return hashCode17 + (ultraFix != null ? ultraFix.hashCode() : 0);
    }

    public final String toString() {
        // Output starts with the class name and lists the fields in declaration order, as in
        // ImageGenerationUiOptions(taskMode=..., negativePrompt=null, ...).
        StringBuilder sb = new StringBuilder("ImageGenerationUiOptions(taskMode=");
        sb.append(this.taskMode);
        sb.append(", negativePrompt=");
        sb.append(this.negativePrompt);
        sb.append(", inputImageUri=");
        // appendPairs receives the input URI, the mask label with its value, and the control
        // label, so only the control URI value is appended next.
        StringBuilderUtils.appendPairs(sb, this.inputImageUri, ", maskImageUri=", this.maskImageUri, ", controlImageUri=");
        sb.append(this.controlImageUri);
        sb.append(", strength=");
        sb.append(this.strength);
        sb.append(", controlStrength=");
        sb.append(this.controlStrength);
        sb.append(", clipSkip=");
        sb.append(this.clipSkip);
        sb.append(", batchCount=");
        sb.append(this.batchCount);
        sb.append(", loras=");
        sb.append(this.loras);
        sb.append(", vaeTileSize=");
        sb.append(this.vaeTileSize);
        sb.append(", vaeTileOverlap=");
        sb.append(this.vaeTileOverlap);
        sb.append(", width=");
        // appendIntegers is handed the width, the height label and value, and the steps label; the
        // steps value follows on the next line.
        MetadataUtils.appendIntegers(sb, this.width, ", height=", this.height, ", steps=");
        sb.append(this.steps);
        sb.append(", cfgScale=");
        sb.append(this.cfgScale);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(", sampleMethod=");
        sb.append(this.sampleMethod);
        sb.append(", previewMode=");
        sb.append(this.previewMode);
        sb.append(", previewInterval=");
        sb.append(this.previewInterval);
        sb.append(", textualInversionIds=");
        sb.append(this.textualInversionIds);
        sb.append(", ultraFix=");
        sb.append(this.ultraFix);
        // Null fields print as null through StringBuilder.append.
        sb.append(")");
        return sb.toString();
    }
}
