/*
 * Holds one image generation request as an immutable value: the raw request body plus each parsed
 * parameter, with boxed fields left null when a value was not supplied. The constructor only
 * assigns fields, and equals, hashCode and toString all walk the fields in declaration order.
 * toString also prints a preview entry that is always null. rawBody and taskMode are dereferenced
 * in hashCode, and prompt, responseFormat, loras and textualInversionIds have their own equals
 * called in equals, so a null in one of them can make that method throw.
 */
package app.localapi;

import app.chat3.GenerationMode;
import java.util.List;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import ee.Intrinsics;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class ImageGenerationApiRequest {
    public final String rawBody;
    public final String model;
    public final String prompt;
    public final String negativePrompt;
    public final Integer width;
    public final Integer height;
    /**
     * The request count is a primitive, so unlike the boxed options it always has a value. equals
     * compares it with != and hashCode folds it in through ComposeUtilsKt.combineIntHash.
     */
    public final int imageCount;
    public final String responseFormat;
    public final Integer seed;
    public final Integer steps;
    public final Double cfgScale;
    public final String sampler;
    public final GenerationMode taskMode;
    public final String inputImage;
    public final String maskImage;
    public final String controlImage;
    public final Double strength;
    public final Double controlStrength;
    public final Integer clipSkip;
    /**
     * Typed Object although the constructor only accepts a List. getLoras casts it back, and since
     * this final field is assigned only from that List parameter the cast cannot fail.
     */
    public final Object loras;
    public final VaeTilingConfig vaeTiling;
    /**
     * Also held as Object from a List parameter. It has no getter here, so it is read directly and
     * compared with its own equals.
     */
    public final Object textualInversionIds;
    public final UltraFixConfig ultraFix;

    /**
     * Every argument is assigned straight to its field, so the lists are kept as the same
     * references the caller passed.
     */
    public ImageGenerationApiRequest(String rawBody, String model, String prompt, String negativePrompt, Integer width, Integer height, int imageCount, String responseFormat, Integer seed, Integer steps, Double cfgScale, String sampler, GenerationMode taskMode, String inputImage, String maskImage, String controlImage, Double strength, Double controlStrength, Integer clipSkip, List loras, VaeTilingConfig vaeTiling, List textualInversionIds, UltraFixConfig ultraFix) {
        Intrinsics.i("rawBody", rawBody);
        this.rawBody = rawBody;
        this.model = model;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.width = width;
        this.height = height;
        this.imageCount = imageCount;
        this.responseFormat = responseFormat;
        this.seed = seed;
        this.steps = steps;
        this.cfgScale = cfgScale;
        this.sampler = sampler;
        this.taskMode = taskMode;
        this.inputImage = inputImage;
        this.maskImage = maskImage;
        this.controlImage = controlImage;
        this.strength = strength;
        this.controlStrength = controlStrength;
        this.clipSkip = clipSkip;
        this.loras = loras;
        this.vaeTiling = vaeTiling;
        this.textualInversionIds = textualInversionIds;
        this.ultraFix = ultraFix;
    }

    /**
     * Returns the stored list, which is null if the caller passed null.
     */
    public final List getLoras() {
        return (List) this.loras;
    }

    public final String getPrompt() {
        return this.prompt;
    }

    /**
     * Two requests are equal only when every field matches, and the chain stops at the first
     * difference. prompt, responseFormat, loras and textualInversionIds use this object's equals,
     * so a null in one of those on this side throws instead of returning false. taskMode is
     * compared by reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationApiRequest)) {
            return false;
        }
        ImageGenerationApiRequest imageGenerationApiRequest = (ImageGenerationApiRequest) obj;
        if (!Intrinsics.e(this.rawBody, imageGenerationApiRequest.rawBody) || !Intrinsics.e(this.model, imageGenerationApiRequest.model) || !this.prompt.equals(imageGenerationApiRequest.prompt) || !Intrinsics.e(this.negativePrompt, imageGenerationApiRequest.negativePrompt) || !Intrinsics.e(this.width, imageGenerationApiRequest.width) || !Intrinsics.e(this.height, imageGenerationApiRequest.height) || this.imageCount != imageGenerationApiRequest.imageCount || !this.responseFormat.equals(imageGenerationApiRequest.responseFormat) || !Intrinsics.e(this.seed, imageGenerationApiRequest.seed) || !Intrinsics.e(this.steps, imageGenerationApiRequest.steps) || !Intrinsics.e(this.cfgScale, imageGenerationApiRequest.cfgScale) || !Intrinsics.e(this.sampler, imageGenerationApiRequest.sampler) || this.taskMode != imageGenerationApiRequest.taskMode || !Intrinsics.e(this.inputImage, imageGenerationApiRequest.inputImage) || !Intrinsics.e(this.maskImage, imageGenerationApiRequest.maskImage) || !Intrinsics.e(this.controlImage, imageGenerationApiRequest.controlImage) || !Intrinsics.e(this.strength, imageGenerationApiRequest.strength) || !Intrinsics.e(this.controlStrength, imageGenerationApiRequest.controlStrength) || !Intrinsics.e(this.clipSkip, imageGenerationApiRequest.clipSkip) || !this.loras.equals(imageGenerationApiRequest.loras)) {
            return false;
        }
        if (!Intrinsics.e(this.vaeTiling, imageGenerationApiRequest.vaeTiling) || !this.textualInversionIds.equals(imageGenerationApiRequest.textualInversionIds)) {
            return false;
        }
        return Intrinsics.e(this.ultraFix, imageGenerationApiRequest.ultraFix);
    }

    /**
     * Builds a 31-based polynomial hash over the same fields that equals compares, in the same
     * order, so equal requests hash equal. Each null boxed field contributes 0 before the running
     * value is multiplied by 31. For example, with a rawBody hash of 5 and a null model, the value
     * passed with prompt to HashUtils.combineHash is (5 * 31 + 0) * 31 = 4805.
     */
    public final int hashCode() {
        int hash = this.rawBody.hashCode() * 31;
        String model = this.model;
        hash = HashUtils.combineHash((hash + (model == null ? 0 : model.hashCode())) * 31, 31, this.prompt);
        String negativePrompt = this.negativePrompt;
        hash = (hash + (negativePrompt == null ? 0 : negativePrompt.hashCode())) * 31;
        Integer width = this.width;
        hash = (hash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        hash = (hash + (height == null ? 0 : height.hashCode())) * 31;
        // The count is mixed in first, then responseFormat, keeping the same field order that
        // equals uses.
        hash = HashUtils.combineHash(ComposeUtilsKt.combineIntHash(this.imageCount, hash, 31), 31, this.responseFormat);
        Integer seed = this.seed;
        hash = (hash + (seed == null ? 0 : seed.hashCode())) * 31;
        Integer steps = this.steps;
        hash = (hash + (steps == null ? 0 : steps.hashCode())) * 31;
        Double cfgScale = this.cfgScale;
        hash = (hash + (cfgScale == null ? 0 : cfgScale.hashCode())) * 31;
        String sampler = this.sampler;
        hash = (hash + (sampler == null ? 0 : sampler.hashCode())) * 31;
        // taskMode has no null guard here, unlike the boxed fields around it.
        hash = (this.taskMode.hashCode() + hash) * 31;
        String inputImage = this.inputImage;
        hash = (hash + (inputImage == null ? 0 : inputImage.hashCode())) * 31;
        String maskImage = this.maskImage;
        hash = (hash + (maskImage == null ? 0 : maskImage.hashCode())) * 31;
        String controlImage = this.controlImage;
        hash = (hash + (controlImage == null ? 0 : controlImage.hashCode())) * 31;
        Double strength = this.strength;
        hash = (hash + (strength == null ? 0 : strength.hashCode())) * 31;
        Double controlStrength = this.controlStrength;
        hash = (hash + (controlStrength == null ? 0 : controlStrength.hashCode())) * 31;
        Integer clipSkip = this.clipSkip;
        hash = HashUtils.combineObjectHash((hash + (clipSkip == null ? 0 : clipSkip.hashCode())) * 31, 31, this.loras);
        VaeTilingConfig vaeTilingConfig = this.vaeTiling;
        // 961 = 31 * 31: the always-null preview slot adds nothing
        hash = HashUtils.combineObjectHash((hash + (vaeTilingConfig != null ? vaeTilingConfig.hashCode() : 0)) * 961, 31, this.textualInversionIds);
        UltraFixConfig ultraFixConfig = this.ultraFix;
        // The last field is added without a trailing multiply by 31, which ends the sequence.
        return hash + (ultraFixConfig != null ? ultraFixConfig.hashCode() : 0);
    }

    /**
     * Renders every field in declaration order as name=value pairs. The HashUtils,
     * StringBuilderUtils, MetadataUtils and ComposeUtilsKt helpers each append several labels and
     * values per call on the same builder.
     */
    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("ImageGenerationApiRequest(rawBody=", this.rawBody, ", model=", this.model, ", prompt=");
        StringBuilderUtils.appendStringFields(builder, this.prompt, ", negativePrompt=", this.negativePrompt, ", width=");
        MetadataUtils.appendIntegerFields(builder, this.width, ", height=", this.height, ", imageCount=");
        ComposeUtilsKt.appendIntField(builder, this.imageCount, ", responseFormat=", this.responseFormat, ", seed=");
        MetadataUtils.appendIntegerFields(builder, this.seed, ", steps=", this.steps, ", cfgScale=");
        builder.append(this.cfgScale);
        builder.append(", sampler=");
        builder.append(this.sampler);
        builder.append(", taskMode=");
        builder.append(this.taskMode);
        builder.append(", inputImage=");
        builder.append(this.inputImage);
        builder.append(", maskImage=");
        StringBuilderUtils.appendStringFields(builder, this.maskImage, ", controlImage=", this.controlImage, ", strength=");
        builder.append(this.strength);
        builder.append(", controlStrength=");
        builder.append(this.controlStrength);
        builder.append(", clipSkip=");
        builder.append(this.clipSkip);
        builder.append(", loras=");
        builder.append(this.loras);
        builder.append(", vaeTiling=");
        builder.append(this.vaeTiling);
        // The preview entry has no backing field, and appending a null Object writes the text
        // null.
        builder.append(", preview=");
        builder.append((Object) null);
        builder.append(", textualInversionIds=");
        builder.append(this.textualInversionIds);
        builder.append(", ultraFix=");
        builder.append(this.ultraFix);
        builder.append(")");
        return builder.toString();
    }
}
