/*
 * Holds one image-generation preset as an immutable value: prompt, task mode, size, sampling
 * settings, LoRA and textual inversion lists, ultra-fix options and strengths. equals compares
 * every field in declaration order, and hashCode folds the same fields with factor 31, so equal
 * presets hash alike. toString lists the fields by name. A second constructor takes a bit mask
 * that nulls or empties omitted arguments. Every field except prompt, loras and
 * textualInversionIds is handled as possibly null.
 */
package app.chat3;

import java.util.List;

import app.metadata.MetadataUtils;
import app.util.BooleanLabelAppender;

public final class ImageGenerationUiPreset {
    public final String prompt;
    public final GenerationMode taskMode;
    public final String negativePrompt;
    public final Integer width;
    public final Integer height;
    /**
     * ClipboardParamsImporter reads steps for the local ultra-fix tests, which accept only values
     * from 1 to 20.
     */
    public final Integer steps;
    public final Double cfgScale;
    public final Integer seed;
    public final String sampleMethod;
    public final Integer clipSkip;
    public final Integer batchCount;
    public final Integer vaeTileSize;
    public final Double vaeTileOverlap;
    public final List loras;
    public final List textualInversionIds;
    /**
     * ClipboardParamsImporter reads targetWidth and targetHeight from ultraFix only when it is not
     * null.
     */
    public final ImageGenerationUiUltraFixOptions ultraFix;
    /**
     * strength and controlStrength are always null when the preset is built through the masked
     * constructor.
     */
    public final Double strength;
    public final Double controlStrength;

    public ImageGenerationUiPreset(String str, GenerationMode generationMode, String str2, Integer num, Integer num2, Integer num3, Double d, Integer num4, String str3, Integer num5, Integer num6, Integer num7, Double d2, List list, List list2, ImageGenerationUiUltraFixOptions imageGenerationUiUltraFixOptions, Double d3, Double d4) {
        // prompt, loras and textualInversionIds are each passed with their name to ee.l_2.i before
        // assignment; hashCode calls prompt.hashCode() directly, so prompt must not be null.
        ee.l_2.i("prompt", str);
        ee.l_2.i("loras", list);
        ee.l_2.i("textualInversionIds", list2);
        this.prompt = str;
        this.taskMode = generationMode;
        this.negativePrompt = str2;
        this.width = num;
        this.height = num2;
        this.steps = num3;
        this.cfgScale = d;
        this.seed = num4;
        this.sampleMethod = str3;
        this.clipSkip = num5;
        this.batchCount = num6;
        this.vaeTileSize = num7;
        this.vaeTileOverlap = d2;
        this.loras = list;
        this.textualInversionIds = list2;
        this.ultraFix = imageGenerationUiUltraFixOptions;
        this.strength = d3;
        this.controlStrength = d4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared one at a time through ee.l_2.e, except taskMode, which is an enum
        // and is compared by reference; the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationUiPreset)) {
            return false;
        }
        ImageGenerationUiPreset imageGenerationUiPreset = (ImageGenerationUiPreset) obj;
        if (!ee.l_2.e(this.prompt, imageGenerationUiPreset.prompt)) {
            return false;
        }
        if (this.taskMode != imageGenerationUiPreset.taskMode) {
            return false;
        }
        if (!ee.l_2.e(this.negativePrompt, imageGenerationUiPreset.negativePrompt)) {
            return false;
        }
        if (!ee.l_2.e(this.width, imageGenerationUiPreset.width)) {
            return false;
        }
        if (!ee.l_2.e(this.height, imageGenerationUiPreset.height)) {
            return false;
        }
        if (!ee.l_2.e(this.steps, imageGenerationUiPreset.steps)) {
            return false;
        }
        if (!ee.l_2.e(this.cfgScale, imageGenerationUiPreset.cfgScale)) {
            return false;
        }
        if (!ee.l_2.e(this.seed, imageGenerationUiPreset.seed)) {
            return false;
        }
        if (!ee.l_2.e(this.sampleMethod, imageGenerationUiPreset.sampleMethod)) {
            return false;
        }
        if (!ee.l_2.e(this.clipSkip, imageGenerationUiPreset.clipSkip)) {
            return false;
        }
        if (!ee.l_2.e(this.batchCount, imageGenerationUiPreset.batchCount)) {
            return false;
        }
        if (!ee.l_2.e(this.vaeTileSize, imageGenerationUiPreset.vaeTileSize)) {
            return false;
        }
        if (!ee.l_2.e(this.vaeTileOverlap, imageGenerationUiPreset.vaeTileOverlap)) {
            return false;
        }
        if (!ee.l_2.e(this.loras, imageGenerationUiPreset.loras)) {
            return false;
        }
        if (!ee.l_2.e(this.textualInversionIds, imageGenerationUiPreset.textualInversionIds)) {
            return false;
        }
        if (!ee.l_2.e(this.ultraFix, imageGenerationUiPreset.ultraFix)) {
            return false;
        }
        if (!ee.l_2.e(this.strength, imageGenerationUiPreset.strength)) {
            return false;
        }
        return ee.l_2.e(this.controlStrength, imageGenerationUiPreset.controlStrength);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, using 0 for null, and multiplies by 31; the last field,
        // controlStrength, is added without a final multiply.
        int hashCode = this.prompt.hashCode() * 31;
        GenerationMode generationMode = this.taskMode;
        int hashCode2 = (hashCode + (generationMode == null ? 0 : generationMode.hashCode())) * 31;
        String str = this.negativePrompt;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.width;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.steps;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Double d = this.cfgScale;
        int hashCode7 = (hashCode6 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num4 = this.seed;
        int hashCode8 = (hashCode7 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str2 = this.sampleMethod;
        int hashCode9 = (hashCode8 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num5 = this.clipSkip;
        int hashCode10 = (hashCode9 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.batchCount;
        int hashCode11 = (hashCode10 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.vaeTileSize;
        int hashCode12 = (hashCode11 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Double d2 = this.vaeTileOverlap;
        // loras and then textualInversionIds are folded in through two nested
        // BooleanLabelAppender.addHash calls, inner call first, which keeps the field order used
        // by equals.
        int m = BooleanLabelAppender.addHash(BooleanLabelAppender.addHash((hashCode12 + (d2 == null ? 0 : d2.hashCode())) * 31, 31, this.loras), 31, this.textualInversionIds);
        ImageGenerationUiUltraFixOptions imageGenerationUiUltraFixOptions = this.ultraFix;
        int hashCode13 = (m + (imageGenerationUiUltraFixOptions == null ? 0 : imageGenerationUiUltraFixOptions.hashCode())) * 31;
        Double d3 = this.strength;
        int hashCode14 = (hashCode13 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.controlStrength;
        return hashCode14 + (d4 != null ? d4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageGenerationUiPreset(prompt=");
        sb.append(this.prompt);
        sb.append(", taskMode=");
        sb.append(this.taskMode);
        sb.append(", negativePrompt=");
        sb.append(this.negativePrompt);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        // appendValues receives the values and labels from height to the cfgScale label in field
        // order, and the cfgScale value is appended right after.
        MetadataUtils.appendValues(sb, this.height, ", steps=", this.steps, ", cfgScale=");
        sb.append(this.cfgScale);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(", sampleMethod=");
        sb.append(this.sampleMethod);
        sb.append(", clipSkip=");
        sb.append(this.clipSkip);
        sb.append(", batchCount=");
        MetadataUtils.appendValues(sb, this.batchCount, ", vaeTileSize=", this.vaeTileSize, ", vaeTileOverlap=");
        sb.append(this.vaeTileOverlap);
        sb.append(", loras=");
        sb.append(this.loras);
        sb.append(", textualInversionIds=");
        sb.append(this.textualInversionIds);
        sb.append(", ultraFix=");
        sb.append(this.ultraFix);
        sb.append(", strength=");
        sb.append(this.strength);
        sb.append(", controlStrength=");
        sb.append(this.controlStrength);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The mask nulls omitted arguments: bits 8, 16, 512, 1024, 2048, 4096 and 32768 null width,
     * height, clipSkip, batchCount, vaeTileSize, vaeTileOverlap and ultraFix. Bits 8192 and 16384
     * replace loras and textualInversionIds with od.w_2.a. For example, i = 24 drops only width
     * and height. Other bits have no effect, and taskMode, strength and controlStrength are always
     * null.
     */
    public ImageGenerationUiPreset(String str, String str2, Integer num, Integer num2, Integer num3, Double d, Integer num4, String str3, Integer num5, Integer num6, Integer num7, Double d2, List list, List list2, ImageGenerationUiUltraFixOptions imageGenerationUiUltraFixOptions, int i) {
        this(str, (GenerationMode) null, str2, (i & 8) != 0 ? null : num, (i & 16) != 0 ? null : num2, num3, d, num4, str3, (i & 512) != 0 ? null : num5, (i & 1024) != 0 ? null : num6, (i & 2048) != 0 ? null : num7, (i & 4096) != 0 ? null : d2, (i & 8192) != 0 ? od.w_2.a : list, (i & 16384) != 0 ? od.w_2.a : list2, (i & 32768) != 0 ? null : imageGenerationUiUltraFixOptions, (Double) null, (Double) null);
    }
}
