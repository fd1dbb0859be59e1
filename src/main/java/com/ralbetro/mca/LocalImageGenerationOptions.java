/*
 * Holds every setting for one local image generation request in final fields. The full constructor
 * stores its arguments as given. The masked constructor swaps chosen arguments for defaults before
 * delegating to it. The copy methods build a new instance from an existing one, choosing per bit
 * whether to keep the old value or take the new one. toJson writes the set fields for callers that
 * need a JSON form, while equals, hashCode and toString cover all 29 fields, so any new field has
 * to be added to each of them.
 */
package com.ralbetro.mca;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import collections.EmptyItemList;
import app.tasks.Formatter;
import hashing.IntHashing;
import lists.ListHashing;
import app.metadata.MetadataUtils;
import runtime.Checks;
import pointer.icon.StringBuilderUtils;

public final class LocalImageGenerationOptions {
    /**
     * Part of equals, hashCode and toString, but toJson never writes it.
     */
    public final boolean allowLowStepSmoke;
    /**
     * Primitive, so it has no unset state and toJson always writes it.
     */
    public final int batchCount;
    public final Double cfgScale;
    public final Integer clipSkip;
    public final String sampleMethod;
    public final String backendMode;
    public final String tokenEmbeddingMode;
    public final Integer memoryMode;
    public final Integer height;
    public final String negativePrompt;
    public final Double distilledGuidance;
    public final Double flowShift;
    /**
     * Must not be null, because toJson calls isEmpty on it and casts each element to
     * LocalImagePreparedLora.
     */
    public final List loras;
    public final Integer width;
    public final Integer steps;
    public final Integer seed;
    public final Integer threads;
    public final String runner;
    public final Boolean useCfg;
    /**
     * Must not be null: toJson reads its value field and hashCode calls hashCode on it directly,
     * with no null check.
     */
    public final LoadPhase taskMode;
    public final LocalImagePreparedInput inputImage;
    public final LocalImagePreparedInput maskImage;
    public final LocalImagePreparedInput controlImage;
    public final Double strength;
    public final Double controlStrength;
    public final VaeTilingOptions vaeTiling;
    /**
     * Must not be null, because toJson calls isEmpty on it before copying its elements into a
     * JSONArray.
     */
    public final List textualInversionIds;
    public final LocalImageUltraFixOptions ultraFix;
    public final LocalImagePreviewOptions preview;

    /**
     * Stores each argument as given, with no checks or defaults. Passing null for taskMode, loras
     * or textualInversionIds builds an object that later fails in toJson or hashCode.
     */
    public LocalImageGenerationOptions(String negativePrompt, Integer width, Integer height, Integer steps, Integer threads, Integer seed,
                                       Double cfgScale, Double distilledGuidance, Double flowShift, String sampleMethod, String backendMode,
                                       String tokenEmbeddingMode, Integer memoryMode, String runner, Boolean useCfg, LoadPhase taskMode,
                                       LocalImagePreparedInput inputImage, LocalImagePreparedInput maskImage, LocalImagePreparedInput controlImage,
                                       Double strength, Double controlStrength, Integer clipSkip, int batchCount,
                                       List loras, VaeTilingOptions vaeTiling, List textualInversionIds, LocalImageUltraFixOptions ultraFix,
                                       LocalImagePreviewOptions preview, boolean allowLowStepSmoke) {
        this.negativePrompt = negativePrompt;
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.threads = threads;
        this.seed = seed;
        this.cfgScale = cfgScale;
        this.distilledGuidance = distilledGuidance;
        this.flowShift = flowShift;
        this.sampleMethod = sampleMethod;
        this.backendMode = backendMode;
        this.tokenEmbeddingMode = tokenEmbeddingMode;
        this.memoryMode = memoryMode;
        this.runner = runner;
        this.useCfg = useCfg;
        this.taskMode = taskMode;
        this.inputImage = inputImage;
        this.maskImage = maskImage;
        this.controlImage = controlImage;
        this.strength = strength;
        this.controlStrength = controlStrength;
        this.clipSkip = clipSkip;
        this.batchCount = batchCount;
        this.loras = loras;
        this.vaeTiling = vaeTiling;
        this.textualInversionIds = textualInversionIds;
        this.ultraFix = ultraFix;
        this.preview = preview;
        this.allowLowStepSmoke = allowLowStepSmoke;
    }

    // A set bit in mask replaces the matching argument by its default value.
    public LocalImageGenerationOptions(String negativePrompt, Integer width, Integer height, Integer steps, Integer threads, Integer seed,
                                       Double cfgScale, Double distilledGuidance, Double flowShift, String sampleMethod, String backendMode,
                                       String tokenEmbeddingMode, Integer memoryMode, String runner, Boolean useCfg, LoadPhase taskMode,
                                       LocalImagePreparedInput inputImage, LocalImagePreparedInput maskImage, LocalImagePreparedInput controlImage,
                                       Double strength, Double controlStrength, Integer clipSkip, int batchCount,
                                       List loras, VaeTilingOptions vaeTiling, List textualInversionIds, LocalImageUltraFixOptions ultraFix,
                                       LocalImagePreviewOptions preview, int mask) {
        // Bit n of mask belongs to the n-th parameter, counting from 0. For example, mask 0x8000 |
        // 0x400000 = 0x408000 keeps every argument except taskMode, which becomes TEXT_TO_IMAGE,
        // and batchCount, which becomes 1. Bits above 0x8000000 are ignored.
        this((mask & 1) != 0 ? null : negativePrompt,
                (mask & 2) != 0 ? null : width,
                (mask & 4) != 0 ? null : height,
                (mask & 8) != 0 ? null : steps,
                (mask & 0x10) != 0 ? null : threads,
                (mask & 0x20) != 0 ? null : seed,
                (mask & 0x40) != 0 ? null : cfgScale,
                (mask & 0x80) != 0 ? null : distilledGuidance,
                (mask & 0x100) != 0 ? null : flowShift,
                (mask & 0x200) != 0 ? null : sampleMethod,
                (mask & 0x400) != 0 ? null : backendMode,
                (mask & 0x800) != 0 ? null : tokenEmbeddingMode,
                (mask & 0x1000) != 0 ? null : memoryMode,
                (mask & 0x2000) != 0 ? null : runner,
                (mask & 0x4000) != 0 ? null : useCfg,
                (0x8000 & mask) != 0 ? LoadPhase.TEXT_TO_IMAGE : taskMode,
                (0x10000 & mask) != 0 ? null : inputImage,
                (0x20000 & mask) != 0 ? null : maskImage,
                (0x40000 & mask) != 0 ? null : controlImage,
                (0x80000 & mask) != 0 ? null : strength,
                (0x100000 & mask) != 0 ? null : controlStrength,
                (0x200000 & mask) != 0 ? null : clipSkip,
                (0x400000 & mask) != 0 ? 1 : batchCount,
                (0x800000 & mask) != 0 ? EmptyItemList.INSTANCE : loras,
                (0x1000000 & mask) != 0 ? null : vaeTiling,
                (0x2000000 & mask) != 0 ? EmptyItemList.INSTANCE : textualInversionIds,
                (0x4000000 & mask) != 0 ? null : ultraFix,
                (mask & 0x8000000) != 0 ? null : preview,
                false);
    }

    /**
     * The 25-argument form ChatFunctionAdapter calls: one more nullable slot before batchCount,
     * which that call passes as null and keeps from options by its mask (the copy below has no
     * argument for it); hands on to the copy below.
     */
    public static LocalImageGenerationOptions copy(LocalImageGenerationOptions options, String negativePrompt, Integer width,
                                                   Integer height, Integer steps, Integer threads, Integer seed, Double cfgScale,
                                                   String sampleMethod, Integer memoryMode, Boolean useCfg, LoadPhase taskMode,
                                                   LocalImagePreparedInput inputImage, LocalImagePreparedInput maskImage,
                                                   LocalImagePreparedInput controlImage, Double strength, Double controlStrength,
                                                   Integer clipSkip, Object unusedSlot, int batchCount, List loras, VaeTilingOptions vaeTiling,
                                                   List textualInversionIds, boolean allowLowStepSmoke, int mask) {
        // Drops unusedSlot and forwards every other argument, along with mask, unchanged. The bit
        // layout therefore stays the one of the 24-argument copy below, not the argument position
        // here.
        return copy(options, negativePrompt, width, height, steps, threads, seed, cfgScale, sampleMethod, memoryMode, useCfg,
                taskMode, inputImage, maskImage, controlImage, strength, controlStrength, clipSkip, batchCount, loras, vaeTiling,
                textualInversionIds, allowLowStepSmoke, mask);
    }

    // A set bit in mask keeps the value of options; a clear bit takes the argument or a fixed value.
    public static LocalImageGenerationOptions copy(LocalImageGenerationOptions options, String negativePrompt, Integer width,
                                                   Integer height, Integer steps, Integer threads, Integer seed, Double cfgScale,
                                                   String sampleMethod, Integer memoryMode, Boolean useCfg, LoadPhase taskMode,
                                                   LocalImagePreparedInput inputImage, LocalImagePreparedInput maskImage,
                                                   LocalImagePreparedInput controlImage, Double strength, Double controlStrength,
                                                   Integer clipSkip, int batchCount, List loras, VaeTilingOptions vaeTiling,
                                                   List textualInversionIds, boolean allowLowStepSmoke, int mask) {
        // The bits mirror the masked constructor's layout, plus 0x10000000 for allowLowStepSmoke.
        // For example, mask 0x6 keeps the old width and height and takes every other argument that
        // has a parameter here.
        String newNegativePrompt = (mask & 1) != 0 ? options.negativePrompt : negativePrompt;
        Integer newWidth = (mask & 2) != 0 ? options.width : width;
        Integer newHeight = (mask & 4) != 0 ? options.height : height;
        Integer newSteps = (mask & 8) != 0 ? options.steps : steps;
        Integer newThreads = (mask & 0x10) != 0 ? options.threads : threads;
        Integer newSeed = (mask & 0x20) != 0 ? options.seed : seed;
        Double newCfgScale = (mask & 0x40) != 0 ? options.cfgScale : cfgScale;
        // These two values, tokenEmbeddingMode and ultraFix are always taken from options. The
        // copy has no parameter for them, so bits 0x80, 0x100, 0x800 and 0x4000000 have no effect.
        Double newDistilledGuidance = options.distilledGuidance;
        Double newFlowShift = options.flowShift;
        String newSampleMethod = (mask & 0x200) != 0 ? options.sampleMethod : sampleMethod;
        // When bit 0x400 is clear, backendMode becomes the fixed string "opencl"; no argument can
        // supply another value.
        String newBackendMode = (mask & 0x400) != 0 ? options.backendMode : "opencl";
        String newTokenEmbeddingMode = options.tokenEmbeddingMode;
        Integer newMemoryMode = (mask & 0x1000) != 0 ? options.memoryMode : memoryMode;
        // When bit 0x2000 is clear, runner becomes the fixed string "direct".
        String newRunner = (mask & 0x2000) != 0 ? options.runner : "direct";
        Boolean newUseCfg = (mask & 0x4000) != 0 ? options.useCfg : useCfg;
        LoadPhase newTaskMode;
        // When the bit is clear, the taskMode argument is used as given, so a null here reaches
        // the new object; the masked constructor's TEXT_TO_IMAGE default does not apply.
        if ((0x8000 & mask) != 0) {
            newTaskMode = options.taskMode;
        } else {
            newTaskMode = taskMode;
        }
        LocalImagePreparedInput newInputImage = (0x10000 & mask) != 0 ? options.inputImage : inputImage;
        LocalImagePreparedInput newMaskImage = (0x20000 & mask) != 0 ? options.maskImage : maskImage;
        LocalImagePreparedInput newControlImage = (0x40000 & mask) != 0 ? options.controlImage : controlImage;
        Double newStrength = (0x80000 & mask) != 0 ? options.strength : strength;
        Double newControlStrength = (0x100000 & mask) != 0 ? options.controlStrength : controlStrength;
        Integer newClipSkip = (0x200000 & mask) != 0 ? options.clipSkip : clipSkip;
        // There is no fallback to 1 here: a clear bit takes batchCount exactly as passed,
        // including 0 or negative values.
        int newBatchCount = (0x400000 & mask) != 0 ? options.batchCount : batchCount;
        List newLoras;
        // A clear bit takes the loras argument as is. Passing null gives an object whose toJson
        // and hashCode cannot handle that list.
        if ((0x800000 & mask) != 0) {
            newLoras = options.loras;
        } else {
            newLoras = loras;
        }
        VaeTilingOptions newVaeTiling = (mask & 0x1000000) != 0 ? options.vaeTiling : vaeTiling;
        List newTextualInversionIds;
        if ((mask & 0x2000000) != 0) {
            newTextualInversionIds = options.textualInversionIds;
        } else {
            newTextualInversionIds = textualInversionIds;
        }
        LocalImageUltraFixOptions newUltraFix = options.ultraFix;
        // When bit 0x8000000 is clear, the preview is dropped and the result's preview is null.
        // For example, with mask 0 the result has backendMode "opencl", runner "direct" and no
        // preview, takes distilledGuidance, flowShift, tokenEmbeddingMode and ultraFix from
        // options, and takes everything else from the arguments.
        LocalImagePreviewOptions newPreview = (mask & 0x8000000) != 0 ? options.preview : null;
        // Bit 0x10000000 lies beyond the range the masked constructor reads. Here it keeps
        // options.allowLowStepSmoke; when it is clear, the argument is used.
        boolean newAllowLowStepSmoke = (mask & 0x10000000) != 0 ? options.allowLowStepSmoke : allowLowStepSmoke;
        // Goes through the full constructor, so no further defaults or checks are applied to the
        // chosen values.
        return new LocalImageGenerationOptions(newNegativePrompt, newWidth, newHeight, newSteps, newThreads, newSeed, newCfgScale,
                newDistilledGuidance, newFlowShift, newSampleMethod, newBackendMode, newTokenEmbeddingMode, newMemoryMode, newRunner,
                newUseCfg, newTaskMode, newInputImage, newMaskImage, newControlImage, newStrength, newControlStrength, newClipSkip,
                newBatchCount, newLoras, newVaeTiling, newTextualInversionIds, newUltraFix, newPreview, newAllowLowStepSmoke);
    }

    public final LocalImagePreparedInput getControlImage() {
        return this.controlImage;
    }

    public final List getTextualInversionIds() {
        return this.textualInversionIds;
    }

    public final LocalImageUltraFixOptions getUltraFix() {
        return this.ultraFix;
    }

    /**
     * Writes only the fields that are set. Null wrappers and null objects are skipped, and loras
     * and textualInversionIds are skipped when empty. taskMode and batchCount are always written,
     * and allowLowStepSmoke never is. Any Throwable raised along the way leaves through
     * sneakyThrow.
     */
    public final JSONObject toJson() {
        try {
            JSONObject jSONObject = new JSONObject();
            String str = this.negativePrompt;
            if (str != null) {
                jSONObject.put("negativePrompt", str);
            }
            Integer num = this.width;
            if (num != null) {
                jSONObject.put("width", num.intValue());
            }
            Integer num2 = this.height;
            if (num2 != null) {
                jSONObject.put("height", num2.intValue());
            }
            Integer num3 = this.steps;
            if (num3 != null) {
                jSONObject.put("steps", num3.intValue());
            }
            Integer num4 = this.threads;
            if (num4 != null) {
                jSONObject.put("threads", num4.intValue());
            }
            Integer num5 = this.seed;
            if (num5 != null) {
                jSONObject.put("seed", num5.intValue());
            }
            Double d10 = this.cfgScale;
            if (d10 != null) {
                jSONObject.put("cfgScale", d10.doubleValue());
            }
            Double d11 = this.distilledGuidance;
            if (d11 != null) {
                jSONObject.put("distilledGuidance", d11.doubleValue());
            }
            Double d12 = this.flowShift;
            if (d12 != null) {
                jSONObject.put("flowShift", d12.doubleValue());
            }
            String str2 = this.sampleMethod;
            if (str2 != null) {
                jSONObject.put("sampleMethod", str2);
            }
            String str3 = this.backendMode;
            if (str3 != null) {
                jSONObject.put("backendMode", str3);
            }
            String str4 = this.tokenEmbeddingMode;
            if (str4 != null) {
                jSONObject.put("tokenEmbeddingMode", str4);
            }
            Integer num6 = this.memoryMode;
            if (num6 != null) {
                jSONObject.put("memoryMode", num6.intValue());
            }
            String str5 = this.runner;
            if (str5 != null) {
                jSONObject.put("runner", str5);
            }
            Boolean bool = this.useCfg;
            if (bool != null) {
                jSONObject.put("useCfg", bool.booleanValue());
            }
            // This is written without a null check, so a null taskMode fails here and the failure
            // is rethrown by the catch below.
            jSONObject.put("taskMode", this.taskMode.value);
            LocalImagePreparedInput inputPreview = this.inputImage;
            if (inputPreview != null) {
                // The input, mask and control images all go through their own toJson with the same
                // argument true.
                jSONObject.put("inputImage", inputPreview.toJson(true));
            }
            LocalImagePreparedInput maskPreview = this.maskImage;
            if (maskPreview != null) {
                jSONObject.put("maskImage", maskPreview.toJson(true));
            }
            LocalImagePreparedInput controlPreview = this.controlImage;
            if (controlPreview != null) {
                jSONObject.put("controlImage", controlPreview.toJson(true));
            }
            Double d13 = this.strength;
            if (d13 != null) {
                jSONObject.put("strength", d13.doubleValue());
            }
            Double d14 = this.controlStrength;
            if (d14 != null) {
                jSONObject.put("controlStrength", d14.doubleValue());
            }
            Integer num7 = this.clipSkip;
            if (num7 != null) {
                jSONObject.put("clipSkip", num7.intValue());
            }
            jSONObject.put("batchCount", this.batchCount);
            List list = this.loras;
            // Empty and missing lists look the same in the output, since an empty list adds no key
            // at all.
            if (!list.isEmpty()) {
                JSONArray jSONArray = new JSONArray();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each element is cast before conversion, so a list holding any other type
                    // throws here, and the catch rethrows that failure.
                    jSONArray.put(LocalImagePreparedLora.toJson((LocalImagePreparedLora) it.next()));
                }
                jSONObject.put("loras", jSONArray);
            }
            VaeTilingOptions vaeTilingOptions = this.vaeTiling;
            if (vaeTilingOptions != null) {
                jSONObject.put("vaeTiling", vaeTilingOptions.toJson());
            }
            List list2 = this.textualInversionIds;
            if (!list2.isEmpty()) {
                // The identifiers are copied into the array in list order; if the list is empty
                // the key is left out.
                jSONObject.put("textualInversionIds", new JSONArray(list2));
            }
            LocalImageUltraFixOptions localImageUltraFixOptions = this.ultraFix;
            if (localImageUltraFixOptions != null) {
                jSONObject.put("ultraFix", localImageUltraFixOptions.toJson());
            }
            LocalImagePreviewOptions localImagePreviewOptions = this.preview;
            if (localImagePreviewOptions != null) {
                jSONObject.put("preview", localImagePreviewOptions.toJson());
            }
            return jSONObject;
        } catch (Throwable th) {
            // Rethrows the caught Throwable itself, unwrapped. Callers therefore see the original
            // checked or unchecked exception even though toJson declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Compares the fields in constructor order and returns false at the first mismatch. Reference
     * equality short-circuits to true, and any object that is not a LocalImageGenerationOptions
     * gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageGenerationOptions)) {
            return false;
        }
        LocalImageGenerationOptions localImageGenerationOptions = (LocalImageGenerationOptions) obj;
        if (!Checks.areEqual(this.negativePrompt, localImageGenerationOptions.negativePrompt)) {
            return false;
        }
        Integer num = this.width;
        Integer num2 = localImageGenerationOptions.width;
        if (!Checks.areEqual(num, num2)) {
            return false;
        }
        Integer num3 = this.height;
        Integer num4 = localImageGenerationOptions.height;
        if (!Checks.areEqual(num3, num4)) {
            return false;
        }
        Integer num5 = this.steps;
        Integer num6 = localImageGenerationOptions.steps;
        if (!Checks.areEqual(num5, num6)) {
            return false;
        }
        Integer num7 = this.threads;
        Integer num8 = localImageGenerationOptions.threads;
        if (!Checks.areEqual(num7, num8)) {
            return false;
        }
        Integer num9 = this.seed;
        Integer num10 = localImageGenerationOptions.seed;
        if (!Checks.areEqual(num9, num10)) {
            return false;
        }
        Double d10 = this.cfgScale;
        Double d11 = localImageGenerationOptions.cfgScale;
        if (!Checks.areEqual(d10, d11)) {
            return false;
        }
        Double d12 = this.distilledGuidance;
        Double d13 = localImageGenerationOptions.distilledGuidance;
        if (!Checks.areEqual(d12, d13)) {
            return false;
        }
        Double d14 = this.flowShift;
        Double d15 = localImageGenerationOptions.flowShift;
        if (!Checks.areEqual(d14, d15)) {
            return false;
        }
        String str = this.sampleMethod;
        String str2 = localImageGenerationOptions.sampleMethod;
        if (!Checks.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.backendMode;
        String str4 = localImageGenerationOptions.backendMode;
        if (!Checks.areEqual(str3, str4)) {
            return false;
        }
        String str5 = this.tokenEmbeddingMode;
        String str6 = localImageGenerationOptions.tokenEmbeddingMode;
        if (!Checks.areEqual(str5, str6)) {
            return false;
        }
        Integer num11 = this.memoryMode;
        Integer num12 = localImageGenerationOptions.memoryMode;
        if (!Checks.areEqual(num11, num12)) {
            return false;
        }
        String str7 = this.runner;
        String str8 = localImageGenerationOptions.runner;
        if (!Checks.areEqual(str7, str8)) {
            return false;
        }
        Boolean bool = this.useCfg;
        Boolean bool2 = localImageGenerationOptions.useCfg;
        if (!Checks.areEqual(bool, bool2)) {
            return false;
        }
        // taskMode is compared by reference, unlike the other object fields, which go through
        // Checks.areEqual.
        if (this.taskMode != localImageGenerationOptions.taskMode) {
            return false;
        }
        LocalImagePreparedInput localImagePreparedInput = this.inputImage;
        LocalImagePreparedInput localImagePreparedInput2 = localImageGenerationOptions.inputImage;
        if (!Checks.areEqual(localImagePreparedInput, localImagePreparedInput2)) {
            return false;
        }
        LocalImagePreparedInput localImagePreparedInput3 = this.maskImage;
        LocalImagePreparedInput localImagePreparedInput4 = localImageGenerationOptions.maskImage;
        if (!Checks.areEqual(localImagePreparedInput3, localImagePreparedInput4)) {
            return false;
        }
        LocalImagePreparedInput localImagePreparedInput5 = this.controlImage;
        LocalImagePreparedInput localImagePreparedInput6 = localImageGenerationOptions.controlImage;
        if (!Checks.areEqual(localImagePreparedInput5, localImagePreparedInput6)) {
            return false;
        }
        Double d16 = this.strength;
        Double d17 = localImageGenerationOptions.strength;
        if (!Checks.areEqual(d16, d17)) {
            return false;
        }
        Double d18 = this.controlStrength;
        Double d19 = localImageGenerationOptions.controlStrength;
        if (!Checks.areEqual(d18, d19)) {
            return false;
        }
        Integer num13 = this.clipSkip;
        Integer num14 = localImageGenerationOptions.clipSkip;
        if (!Checks.areEqual(num13, num14)) {
            return false;
        }
        int i10 = this.batchCount;
        int i11 = localImageGenerationOptions.batchCount;
        // batchCount is a primitive, so it is compared with != directly.
        if (i10 != i11) {
            return false;
        }
        List list = this.loras;
        List list2 = localImageGenerationOptions.loras;
        if (!Checks.areEqual(list, list2)) {
            return false;
        }
        VaeTilingOptions vaeTilingOptions = this.vaeTiling;
        VaeTilingOptions vaeTilingOptions2 = localImageGenerationOptions.vaeTiling;
        if (!Checks.areEqual(vaeTilingOptions, vaeTilingOptions2)) {
            return false;
        }
        List list3 = this.textualInversionIds;
        List list4 = localImageGenerationOptions.textualInversionIds;
        if (!Checks.areEqual(list3, list4)) {
            return false;
        }
        LocalImageUltraFixOptions localImageUltraFixOptions = this.ultraFix;
        LocalImageUltraFixOptions localImageUltraFixOptions2 = localImageGenerationOptions.ultraFix;
        if (!Checks.areEqual(localImageUltraFixOptions, localImageUltraFixOptions2)) {
            return false;
        }
        LocalImagePreviewOptions localImagePreviewOptions = this.preview;
        LocalImagePreviewOptions localImagePreviewOptions2 = localImageGenerationOptions.preview;
        if (!Checks.areEqual(localImagePreviewOptions, localImagePreviewOptions2)) {
            return false;
        }
        boolean z10 = this.allowLowStepSmoke;
        boolean z11 = localImageGenerationOptions.allowLowStepSmoke;
        return z10 == z11;
    }

    /**
     * Builds the usual 31-multiplier chain over all fields in constructor order, with a null field
     * counting as 0. For example, a null negativePrompt gives h1 = 0, and a width of 512 then
     * gives h2 = (0 + 512) * 31 = 15872. Overflow simply wraps in int arithmetic.
     */
    @Override
    public final int hashCode() {
        int i11 = 0;
        String str = this.negativePrompt;
        int h1 = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.width;
        int h2 = (h1 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        int h3 = (h2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.steps;
        int h4 = (h3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.threads;
        int h5 = (h4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.seed;
        int h6 = (h5 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Double d10 = this.cfgScale;
        int h7 = (h6 + (d10 == null ? 0 : d10.hashCode())) * 31;
        Double d11 = this.distilledGuidance;
        int h8 = (h7 + (d11 == null ? 0 : d11.hashCode())) * 31;
        Double d12 = this.flowShift;
        int h9 = (h8 + (d12 == null ? 0 : d12.hashCode())) * 31;
        String str2 = this.sampleMethod;
        int h10 = (h9 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.backendMode;
        int h11 = (h10 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.tokenEmbeddingMode;
        int h12 = (h11 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num6 = this.memoryMode;
        int h13 = (h12 + (num6 == null ? 0 : num6.hashCode())) * 31;
        String str5 = this.runner;
        int h14 = (h13 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool = this.useCfg;
        int h15 = (h14 + (bool == null ? 0 : bool.hashCode())) * 31;
        // No null check here: a null taskMode makes hashCode throw.
        int h16 = (this.taskMode.hashCode() + h15) * 31;
        LocalImagePreparedInput inputPreview = this.inputImage;
        int h17 = (h16 + (inputPreview == null ? 0 : inputPreview.hashCode())) * 31;
        LocalImagePreparedInput maskPreview = this.maskImage;
        int h18 = (h17 + (maskPreview == null ? 0 : maskPreview.hashCode())) * 31;
        LocalImagePreparedInput controlPreview = this.controlImage;
        int h19 = (h18 + (controlPreview == null ? 0 : controlPreview.hashCode())) * 31;
        Double d13 = this.strength;
        int h20 = (h19 + (d13 == null ? 0 : d13.hashCode())) * 31;
        Double d14 = this.controlStrength;
        int h21 = (h20 + (d14 == null ? 0 : d14.hashCode())) * 31;
        Integer num7 = this.clipSkip;
        int h22 = (h21 + (num7 == null ? 0 : num7.hashCode())) * 31;
        // batchCount and then loras are folded into the running value through the IntHashing and
        // ListHashing helpers, each given the multiplier 31. The lists are passed as objects
        // rather than checked for null here.
        int b10 = ListHashing.mix(IntHashing.mix(this.batchCount, h22, 31), 31, this.loras);
        VaeTilingOptions vaeTilingOptions = this.vaeTiling;
        // vaeTiling is added null-safely and the sum is multiplied by 31 before
        // textualInversionIds is folded in the same way as loras.
        int b11 = ListHashing.mix((b10 + (vaeTilingOptions == null ? 0 : vaeTilingOptions.hashCode())) * 31, 31, this.textualInversionIds);
        LocalImageUltraFixOptions localImageUltraFixOptions = this.ultraFix;
        int h23 = (b11 + (localImageUltraFixOptions == null ? 0 : localImageUltraFixOptions.hashCode())) * 31;
        LocalImagePreviewOptions localImagePreviewOptions = this.preview;
        int h24 = (h23 + (localImagePreviewOptions != null ? localImagePreviewOptions.hashCode() : i11)) * 31;
        // The last term is added without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.allowLowStepSmoke) + h24;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order as name=value pairs. Some pairs are built through
        // the MetadataUtils, StringBuilderUtils and Formatter helpers, which receive the builder
        // along with the next labels. The closing parenthesis is added by the last helper call.
        StringBuilder sb = new StringBuilder("LocalImageGenerationOptions(negativePrompt=");
        sb.append(this.negativePrompt);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        MetadataUtils.appendIntegers(sb, this.height, ", steps=", this.steps, ", threads=");
        MetadataUtils.appendIntegers(sb, this.threads, ", seed=", this.seed, ", cfgScale=");
        sb.append(this.cfgScale);
        sb.append(", distilledGuidance=");
        sb.append(this.distilledGuidance);
        sb.append(", flowShift=");
        sb.append(this.flowShift);
        sb.append(", sampleMethod=");
        sb.append(this.sampleMethod);
        sb.append(", backendMode=");
        StringBuilderUtils.appendStrings(sb, this.backendMode, ", tokenEmbeddingMode=", this.tokenEmbeddingMode, ", memoryMode=");
        sb.append(this.memoryMode);
        sb.append(", runner=");
        sb.append(this.runner);
        sb.append(", useCfg=");
        sb.append(this.useCfg);
        sb.append(", taskMode=");
        sb.append(this.taskMode);
        sb.append(", inputImage=");
        sb.append(this.inputImage);
        sb.append(", maskImage=");
        sb.append(this.maskImage);
        sb.append(", controlImage=");
        sb.append(this.controlImage);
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
        sb.append(", vaeTiling=");
        sb.append(this.vaeTiling);
        sb.append(", textualInversionIds=");
        sb.append(this.textualInversionIds);
        sb.append(", ultraFix=");
        sb.append(this.ultraFix);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", allowLowStepSmoke=");
        return Formatter.appendAndClose(")", sb, this.allowLowStepSmoke);
    }

    // Rethrows checked exceptions from the JSON calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter is erased at runtime, so the original Throwable
        // is thrown as is. The RuntimeException return type is never produced; it only lets
        // callers write throw sneakyThrow(th) so their method still ends in a throw.
        throw (T) thrown;
    }
}
